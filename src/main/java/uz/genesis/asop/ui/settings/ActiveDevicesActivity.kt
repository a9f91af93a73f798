package uz.genesis.asop.ui.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.ui.bridge.InjectableActivity
import app.coroutines5.ActiveDevicesContent
import app.coroutines5.ActiveDevicesViewModel

class ActiveDevicesActivity : InjectableActivity(9) {

    val viewModel: ActiveDevicesViewModel by viewModels()

    /** The view model's store, factory and creation extras, as the activity's view-model lambdas read them. */
    fun j(): androidx.lifecycle.ViewModelStore = viewModelStore

    fun p(): androidx.lifecycle.ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun k(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the action dispatcher is handed to the content; this activity passes no state of
        // its own.
        setContent { ActiveDevicesContent(this, 0).invoke(currentComposer, 0) }
    }

}
