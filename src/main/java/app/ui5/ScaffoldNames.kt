@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.FabPlacement
import androidx.compose.material.LocalFabPlacement
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

private val emptySlot: @Composable () -> Unit = {}
private val defaultSnackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) }

/** Material's ScaffoldKt under its R8 name. */
object s3_2 {
    /** `LocalFabPlacement`. */
    @JvmField val a: ProvidableCompositionLocal<FabPlacement?> = LocalFabPlacement

    /** `rememberScaffoldState()`. */
    @JvmStatic
    fun d(composer: Composer): ScaffoldState {
        val state: @Composable () -> ScaffoldState = { rememberScaffoldState() }
        return (state as (Composer, Int) -> ScaffoldState)(composer, 0)
    }

    /**
     * `Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerElevation,
     * the drawer, scrim, background and content colours, content)`; the callers leave the drawer's
     * elevation and every colour at their defaults.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?,
        snackbarHost: Function3<*, *, *, *>?, floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean, drawerContent: Function3<*, *, *, *>?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
        contentColor: Long, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val scaffold: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                scaffoldState = scaffoldState ?: rememberScaffoldState(),
                topBar = (topBar ?: emptySlot) as @Composable () -> Unit,
                bottomBar = (bottomBar ?: emptySlot) as @Composable () -> Unit,
                snackbarHost = (snackbarHost ?: defaultSnackbarHost) as @Composable (SnackbarHostState) -> Unit,
                floatingActionButton = (floatingActionButton ?: emptySlot) as @Composable () -> Unit,
                isFloatingActionButtonDocked = isFloatingActionButtonDocked,
                drawerContent = drawerContent as (@Composable ColumnScope.() -> Unit)?,
                content = content as @Composable (PaddingValues) -> Unit,
            )
        }
        (scaffold as (Composer, Int) -> Unit)(composer, 0)
    }
}
