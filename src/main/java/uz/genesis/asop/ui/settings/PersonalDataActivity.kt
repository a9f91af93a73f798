/*
 * Shows the personal-data Compose screen, backed by a view model shared through viewModels(). The
 * back press on the screen finishes the activity. The activity asks for user task info each time
 * it becomes visible, and it closes itself once the view model's state reports Success.
 */
package uz.genesis.asop.ui.settings

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import dm.EventChannel
import dm.EventChannels

import kotlinx.coroutines.launch

import uq.BaseActivity

import wq.PersonalDataState
import wq.PersonalDataViewModel

class PersonalDataActivity : BaseActivity() {
    val viewModel: PersonalDataViewModel by viewModels()
    val events: EventChannel = EventChannels.create(7, null)

    // Expected date input format: dd-mm-yyyy
    private val separatorFormat = Regex("\\d{2}-\\d{2}-\\d{4}")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PersonalScreen(
                viewModel = viewModel,
                onBackPress = ::finish
            )
        }
        lifecycleScope.launch {
            // The collection lasts as long as lifecycleScope. Any emission equal to Success
            // finishes the activity, and other states leave it open.
            viewModel.state.collect { state ->
                if (state == PersonalDataState.State.Success) {
                    finish()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The call sits in onStart instead of onCreate, so the info is requested again each time
        // the activity comes back into view.
        viewModel.getUserTaskInfo()
    }
}
