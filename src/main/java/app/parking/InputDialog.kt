/*
 * Shows a modal dialog with a bold title, one text field and two buttons, and hands the typed text
 * to the caller. The text and the confirm button's enabled flag are remembered state that the
 * field's edit and clear callbacks update together.
 */
package app.parking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.theme.Background

/**
 * Rounded shape behind the dialog's content column.
 */
val dialogShape = RoundedCornerShape(20.dp)

@Composable
fun InputDialog(
    onDismissRequest: () -> Unit,
    title: String,
    onConfirm: (String) -> Unit,
    initText: String = "",
    hint: String,
) {
    // Seeded from initText only on first composition; later changes to initText are not picked up
    // because remember has no key.
    var text by remember { mutableStateOf(initText) }
    var enabled by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    Dialog(onDismissRequest) {
        // Runs once when the dialog's content enters composition (its window composes it later
        // than this function) and moves focus into the input.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
        Column(Modifier.background(Background, shape = dialogShape).padding(horizontal = 30.dp, vertical = 20.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            ThemedText(title, fontWeight = FontWeight.Bold)
            // Every edit recomputes enabled from the new text: typing "a" enables confirm,
            // deleting it disables confirm again, and clear resets both values at once.
            StyledInput(
                text = text,
                onValueChange = {
                    text = it
                    enabled = it.isNotEmpty()
                },
                modifier = Modifier.height(44.dp).focusRequester(focusRequester),
                label = hint,
                clear = {
                    text = ""
                    enabled = false
                },
            )
            ThemedButton(onBackPressed = onDismissRequest, "Отмена", modifier = Modifier.cancelButton().fillMaxWidth())
            // Confirming passes the current text but does not call onDismissRequest, so closing
            // the dialog after confirm is left to the caller.
            ThemedButton(onBackPressed = { onConfirm(text) }, "Готово", modifier = Modifier.cancelButton().fillMaxWidth(), enabled = enabled)
        }
    }
}
