// F1 SCAFFOLD: only what UpdateRequiredActivity names. Drop on merge in favour of the real CoreActivity.
package core

import androidx.activity.ComponentActivity

open class CoreActivity : ComponentActivity() {
    open val isPinLockEnabled: Boolean get() = true
}
