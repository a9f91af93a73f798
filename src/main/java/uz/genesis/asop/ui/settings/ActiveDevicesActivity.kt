/*
 * Hosts the active-devices Compose screen, which ActiveDevicesContent builds from this activity.
 */
package uz.genesis.asop.ui.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.ui.bridge.InjectableActivity
import app.coroutines5.ActiveDevicesContent
import app.coroutines5.ActiveDevicesViewModel

class ActiveDevicesActivity : InjectableActivity(9) {

    /**
     * The view model is created on first access and kept for this activity's lifetime.
     */
    val viewModel: ActiveDevicesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { ActiveDevicesContent(this, 0).invoke(currentComposer, 0) }
    }

}
