/*
 * Renders the terminals screen inside the given padding: a clustered terminal map fed from
 * uiState, then a toggle driven by showCounter. The callbacks are remembered, so recomposition
 * keeps the same lambdas until their keys change. Clicking a terminal stores it in
 * observedTerminal before passing items and the terminal to onItemClick, and closing clears
 * displayTerminal.
 */
package app.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.http2.ShowToggle
import uz.atto.android.core.models.Terminal

/**
 * 终端屏幕Composable
 */
class TerminalsScreenContent(
    val leadingContent: () -> Unit,
    val trailingContent: () -> Unit,
    val items: List<Any?>,
    val onItemClick: (Any?, Any?) -> Unit,
    val state: vg.h,
    val scope: CoroutineScope,
    val enabled: Boolean,
    val mapProperties: qc.g_2,
    val uiState: State<UiState>,
    val displayTerminal: MutableState<Terminal?>,
    val observedTerminal: MutableState<Terminal?>,
    val showCounter: State<Boolean>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        val terminals = uiState.value.terminals
        val onCloseTerminal = remember {
            { displayTerminal.value = null }
        }
        val onTerminalClick = remember(items, onItemClick) {
            { terminal: Terminal? ->
                observedTerminal.value = terminal
                onItemClick(items, terminal)
            }
        }
        // 在界面协程作用域中对地图状态执行操作
        val onMapAction = remember(state, scope) {
            { action: suspend (vg.h) -> Unit ->
                scope.launch { action(state) }
                // The lambda returns Unit, not the launched Job, so callers cannot cancel the
                // action or wait for it.
                Unit
            }
        }
        TerminalsClusterMap(
            terminals,
            leadingContent,
            onCloseTerminal,
            trailingContent,
            onTerminalClick,
            onMapAction,
            enabled,
            mapProperties,
            state,
            Modifier.padding(innerPadding)
        )
        // showCounter is read during composition, so this content recomposes when its value
        // changes.
        ShowToggle(showCounter.value, null)
    }
}
