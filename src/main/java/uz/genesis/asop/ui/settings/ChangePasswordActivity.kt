/*
 * Hosts the change-password Compose screen, which ChangePasswordContent builds from this activity.
 * Each time the activity starts, it asks its view model to check the user's block type.
 */
package uz.genesis.asop.ui.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.ui.bridge.InjectableActivity
import app.coroutines5.ChangePasswordContent
import app.coroutines5.UserAuthViewModel

class ChangePasswordActivity : InjectableActivity(10) {

    val viewModel: UserAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ChangePasswordContent(this, 0).invoke(currentComposer, 0) }
    }

    /**
     * onStart also runs after the app returns from the background, so the block check repeats then
     * too.
     */
    override fun onStart() {
        super.onStart()
        viewModel.checkUserBlockType()
    }

    companion object {
        /** Read by StateCollector's phone mode only to initialise this class. */
        @JvmField
        val INIT_MARKER = 0
    }
}
