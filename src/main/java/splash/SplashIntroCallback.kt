/*
 * Records that the intro was shown and moves on once its activity returns, and reports splash
 * readiness from hasConnectionState, whose value must be a Boolean for the cast to succeed.
 */
package splash

import androidx.activity.result.ActivityResultCallback
import result.ActivityResult
import splashscreen.SplashCondition
import uz.genesis.asop.ui.splash.SplashScreenActivity

class SplashIntroCallback(
    private val activity: SplashScreenActivity
) : SplashCondition, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        activity.getLocalePrefs().save(true, "intro_shown")
        activity.navigateNext()
    }
    
    override fun isSplashReady(): Boolean {
        return activity.hasConnectionState.value as Boolean
    }
}
