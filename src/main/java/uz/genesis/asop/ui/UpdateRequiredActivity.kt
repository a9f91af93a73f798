/*
 * Shows the update-required screen in Compose, with the PIN lock turned off for this activity.
 */
package uz.genesis.asop.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import core.CoreActivity

class UpdateRequiredActivity : CoreActivity() {

    override val isPinLockEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { UpdateRequiredScreen(this) }
    }
}
