package app.parking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.common.AppTheme
import app.hybrid.InputValidator
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import kotlinx.coroutines.flow.StateFlow
import parking.OptionState
import parking.ParkingViewModel
import parking.UiState
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.R

// The car form's (CarScreenKt) names for the car view model's state and for the parts of the
// screen, mapped onto what the app has.

/** The car form's state (ParkingViewModel.state). */
val ParkingViewModel.uiState: StateFlow<UiState> get() = state

/** The delete confirmation is open. */
val UiState.showDeleteSheet: Boolean get() = showDeleteConfirmation

/** The car being edited (null for a new car). */
val UiState.car: RegisteredCar? get() = carToEdit

/** The brand and model choices, typed. */
val UiState.brand: CarOptions<CarBrand> get() = CarOptions(brands)
val UiState.model: CarOptions<CarModel> get() = CarOptions(models)

/** A car's plate number and its technical passport (registration certificate) number. */
val RegisteredCar.carNumber: String get() = regNumber.orEmpty()
val RegisteredCar.techPassport: String get() = serialNumber.orEmpty()

/** A choice list (OptionState) read with its items' type: its list shown as a picker, its own-entry input. */
@Suppress("UNCHECKED_CAST")
class CarOptions<T>(state: OptionState) {
    val selected: T? = state.selected as T?
    val options: List<T> = state.list as List<T>
    val isPickerVisible: Boolean = state.showList
    val isCustomInputVisible: Boolean = state.showCustomInput
}

/** The colour of what a bottom sheet shows (its text and icons). */
val theme.ThemeColors.bottomSheet get() = onSurface

/** A validator's message (null while the value passes). */
val InputValidator.error: StateFlow<String?> get() = warning

/** The options sheet (showOptionsSheet) with its items' type. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun <T> OptionsBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    title: String,
    onClose: () -> Unit,
    items: List<T>,
    itemNameMapper: (T) -> String?,
    onItemClick: (T) -> Unit,
    customOptionTitle: String,
    onCustomItemClick: () -> Unit,
    modifier: Modifier?,
) = showOptionsSheet(
    onDismissRequest, sheetState, title, onClose, items, { itemNameMapper(it as T).orEmpty() },
    { onItemClick(it as T) }, customOptionTitle, onCustomItemClick, modifier ?: Modifier,
)

/** The plate number field: capital letters, the validator's message under it. */
@Composable
fun CarNumberField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    error: String?,
) = TextInputField(
    value, onValueChange, stringResource(R.string.car_reg_number), modifier.fillMaxWidth(), enabled, error,
    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
)

/** An outlined text field with a label, a placeholder and the validator's message under it. */
@Composable
fun OutlinedInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    error: String?,
    label: String,
    placeholder: @Composable () -> Unit,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier.fillMaxWidth(),
    enabled = enabled,
    label = { Text(label) },
    placeholder = placeholder,
    supportingText = error?.let { { Text(it) } },
    isError = error != null,
    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
    singleLine = true,
)

/** The delete confirmation: deleting the car (ConfirmDelete) or keeping it (HideDeleteSheet). */
@Composable
fun DeleteCarSheetContent(onAction: (ParkingViewModel.Action) -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.delete_car_question),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.title,
        )
        PrimaryButton(stringResource(R.string.delete), { onAction(ParkingViewModel.Action.ConfirmDelete) }, Modifier.fillMaxWidth())
        SecondaryButton(stringResource(R.string.cancel), { onAction(ParkingViewModel.Action.HideDeleteSheet) }, Modifier.fillMaxWidth())
    }
}

/** The input dialog's field: one line with a label and a button that clears it. */
@Composable
fun StyledInput(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String,
    clear: () -> Unit,
) = TextField(
    value = text,
    onValueChange = onValueChange,
    modifier = modifier.fillMaxWidth(),
    label = { Text(label) },
    trailingIcon = if (text.isEmpty()) null else {
        { Icon(painterResource(R.drawable.ic_close), null, Modifier.clickable(onClick = clear)) }
    },
    singleLine = true,
)

/** The input dialog's buttons: [text] on a button that runs [onBackPressed]. */
@Composable
fun ThemedButton(onBackPressed: () -> Unit, text: String, modifier: Modifier, enabled: Boolean = true) =
    PrimaryButton(text, onBackPressed, modifier, enabled)

/** The input dialog's buttons: they keep the design-system button's own height and shape. */
fun Modifier.cancelButton(): Modifier = this
