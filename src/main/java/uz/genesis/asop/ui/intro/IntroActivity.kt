/*
 * Shows the intro content full-screen, inset by the padding the wrapper supplies. The activity
 * closes itself when the content reports that it is finished, and it opts out of the pin lock
 * flag.
 */
package uz.genesis.asop.ui.intro

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.coroutines3.DetectionResult
import app.ui.bridge.InjectableActivity

class IntroActivity : InjectableActivity(6) {

    /**
     * Returns false for this screen, whatever the base class default is.
     */
    override val isPinLockEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DetectionResult(useDarkStatusBarIcons = !isSystemInDarkTheme()) { statusPadding ->
                IntroContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(statusPadding),
                    onFinished = this::finish,
                )
            }
        }
    }
}
