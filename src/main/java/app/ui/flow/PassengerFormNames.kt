package app.ui.flow

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.railways.PassengerDocumentState
import uz.genesis.asop.R

// The passenger form's (PassengerFormKt) dialogs and checks.

/** The birth date picker's selectable days: today and before (app.cards5.DateProvider). */
typealias BirthdaySelectableDates = app.cards5.DateProvider

/** A list of [items] to choose one from, shown while [isVisible]; a choice goes to [onItemSelected]. */
@Composable
fun <T> OptionsDialog(
    onDismiss: () -> Unit,
    title: String,
    items: List<T>,
    itemText: (T) -> String?,
    onItemSelected: (T) -> Unit,
    isVisible: Boolean,
) {
    if (!isVisible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                items.forEach { item ->
                    Text(
                        text = itemText(item).orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(item) }
                            .padding(vertical = 12.dp),
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}

/** Asks before the passenger is deleted: the ticket screens' confirmation dialog (delete message). */
@Composable
fun DeletePassengerDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ConfirmationDialog(onDismiss, onConfirm, Modifier, currentComposer, 0)

/**
 * The form's required fields, keyed by field name, with their messages: first and last name,
 * birth date, sex, document type and number, and the document's origin where the form lets one
 * be chosen (a region for "ПУ", "УЛ", "СР", a country for "ЗЗ"). The middle name may be empty.
 */
fun validatePassenger(uiState: PassengerDocumentState, context: Context): Map<String, String> {
    val required = context.getString(R.string.required_field)
    val errors = LinkedHashMap<String, String>()
    if (uiState.firstName.isBlank()) errors["firstName"] = required
    if (uiState.lastName.isBlank()) errors["lastName"] = required
    if (uiState.birthday == null) errors["birthday"] = required
    if (uiState.gender == null) errors["gender"] = required
    if (uiState.docType == null) errors["docType"] = required
    if (uiState.docNumber.isBlank()) errors["docNumber"] = required
    if (uiState.docOrigin == null && uiState.docType?.value in listOf("ПУ", "УЛ", "СР", "ЗЗ")) errors["docOrigin"] = required
    return errors
}
