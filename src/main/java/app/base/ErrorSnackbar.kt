package app.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uz.genesis.asop.R

/**
 * The newest error in [viewModel]'s queue (a refusal's message) as a snackbar (at the bottom of the
 * screen unless [modifier] places it), removed from the queue once it was shown, as the first
 * commit's screens show theirs (DevicesScreen): for the screens written for this project, drawn over
 * their content. The queue is read only while the screen is started: some view models share the
 * app's one queue.
 */
@Composable
fun ErrorSnackbar(
    viewModel: UseCaseViewModel,
    modifier: Modifier = Modifier.fillMaxSize().wrapContentHeight(Alignment.Bottom),
) {
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val fallback = stringResource(R.string.error_happened)
    LaunchedEffect(errors) {
        errors.firstOrNull()?.let {
            snackbarHostState.showSnackbar(it.message ?: fallback)
            viewModel.clearErrors()
        }
    }
    SnackbarHost(snackbarHostState, modifier)
}
