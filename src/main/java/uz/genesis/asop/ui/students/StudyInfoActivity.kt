/*
 * Shows the study-info Compose screen with its view model and a back press that finishes the
 * activity. Study info is loaded once, when the activity is created.
 */
package uz.genesis.asop.ui.students

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import aq.BaseActivity

import er.StudyInfoViewModel

import kotlinx.coroutines.launch

class StudyInfoActivity : BaseActivity() {
    val viewModel: StudyInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            InfoScreen(
                viewModel = viewModel,
                onBackPress = ::finish
            )
        }
        // The load runs only from onCreate, so returning to the activity does not reload it. The
        // coroutine belongs to lifecycleScope.
        lifecycleScope.launch {
            viewModel.loadStudyInfo()
        }
    }
}
