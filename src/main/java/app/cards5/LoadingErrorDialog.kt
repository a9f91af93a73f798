/*
 * Collects the loading flag and the error list as lifecycle-aware Compose state. It passes their
 * current values, with the dismiss callback, to LoadingErrorContent inside the theme from
 * LocalAppTheme.
 */
package app.cards5

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.AppTheme
import co.LocalAppTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun LoadingErrorDialog(
    flowLoading: StateFlow<Boolean>,
    flowErrors: StateFlow<List<Throwable>>,
    onDismissError: () -> Unit
) {
    val loading = flowLoading.collectAsStateWithLifecycle()
    val error = flowErrors.collectAsStateWithLifecycle()

    AppTheme(LocalAppTheme.current) {
        // Reading .value here makes this recompose whenever either flow emits.
        LoadingErrorContent(onDismissError, error.value, loading.value)
    }
}
