package backpress

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Holds back presses on a screen that must not be left by back (the splash while it loads, the
 * PIN lock while it unblocks); kind tells which screen registered it. Disabling it lets back work
 * again.
 */
class BackPressedCallback(val activity: ComponentActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = Unit
}
