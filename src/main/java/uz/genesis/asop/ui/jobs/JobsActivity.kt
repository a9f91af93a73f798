/*
 * Shows the jobs screen full-screen with verifications always allowed. User actions go to the view
 * model, and the screen shares the loading handler held by this activity.
 */
package uz.genesis.asop.ui.jobs

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.base.LoadingHandler
import app.coroutines3.DetectionResult
import app.jobs.register.JobsViewModel
import app.ui.bridge.InjectableActivity

class JobsActivity : InjectableActivity(8) {

    /**
     * This class never assigns it, so it must be set before onCreate's content is composed.
     * Otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var loadingHandler: LoadingHandler

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: JobsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DetectionResult(useDarkStatusBarIcons = !isSystemInDarkTheme()) { statusPadding ->
                JobsScreen(
                    areVerificationsAllowed = true,
                    actionHandler = viewModel::handleAction,
                    loadingHandler = loadingHandler,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(statusPadding),
                )
            }
        }
    }
}
