package uz.genesis.asop.ui.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ui.bridge.InjectableActivity
import app.coroutines5.ChangePasswordContent
import app.coroutines5.UserAuthViewModel

class ChangePasswordActivity : InjectableActivity(10) {

    private val authViewModel: UserAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content receives the activity itself rather than a view model.
        setContent { ChangePasswordContent(this) }
    }

    /**
     * Block type is rechecked each time the screen becomes visible, not only on creation.
     */
    override fun onStart() {
        super.onStart()
        authViewModel.checkUserBlockType()
    }

}
