/*
 * Shows the top-up form in a modal bottom sheet backed by a Hilt-provided TopUpViewModel, whose
 * uiState TopUpSheetContent renders. On entry it loads payment cards and listens for effects; a
 * ShowTopUpConfirmation clears focus, hides the sheet and launches TopUpConfirmationActivity. When
 * that activity returns, the sheet hides again and onDismissRequest runs. Sheet visibility drives
 * focus and resets the amount.
 */
package app.cards3

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.AppModalBottomSheet
import kotlinx.coroutines.launch
import theme.AppPalette
import theme.LocalAppTheme
import u3.t_2

val sheetPadding = PaddingValues(start = 15.dp, top = 15.dp)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopUpSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppTheme.current.colors
    val viewModel: TopUpViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    val keyboardActions = remember {
        KeyboardActions(
            onDone = { focusManager.clearFocus() },
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
    }

    // Closes the sheet once the launched screen returns
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // onDismissRequest runs only once hide() finishes or is cancelled, so the caller drops the
        // sheet after its animation.
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
    }

    // Keyed on Unit, this runs once per entry into composition; recompositions do not reload
    // cards.
    LaunchedEffect(Unit) {
        viewModel.loadCards()
    }

    val context = LocalContext.current
    // The channel behind eventsFlow hands each effect to one collector only, and effects of other
    // types are ignored here.
    LaunchedEffect(Unit) {
        viewModel.eventsFlow.collect { event ->
            if (event is ShowTopUpConfirmation) {
                focusManager.clearFocus()
                // hide() suspends until the animation ends, so the activity starts after the sheet
                // is gone.
                sheetState.hide()
                launcher.launch(Intent(context, TopUpConfirmationActivity::class.java))
            }
        }
    }

    // snapshotFlow emits on each change of isVisible; keying on sheetState restarts collection if
    // a new state object is passed.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (visible) {
                focusRequester.requestFocus()
            } else {
                // An empty TextFieldValue parses to zero, so each hide resets the amount.
                viewModel.updateAmount(TextFieldValue())
            }
        }
    }

    // Back is caught only while the sheet is not hidden, and it animates the sheet away before
    // dismissing.
    BackHandler(enabled = sheetState.currentValue != SheetValue.Hidden) {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
    }

    // Reading uiState.value inside the content lambda makes each state emission recompose the
    // form.
    AppModalBottomSheet(
        content = {
            TopUpSheetContent(
                colors = colors,
                viewModel = viewModel,
                focusRequester = focusRequester,
                keyboardActions = keyboardActions,
                uiState = uiState.value
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        titleRes = 0,
        sheetColor = t_2.j,
        scrimColor = AppPalette.scrim,
        dragHandle = {}
    )
}
