/*
 * Shows the user's personal data: a read-only formatted phone number, an editable full name and a
 * date of birth chosen through a date picker dialog. The view model is asked to load the user on
 * first composition, and its collected state feeds local editable copies, which reset whenever a
 * new userInfo arrives. Saving first checks both fields for blankness, marks the blank ones as
 * errors, and calls the view model only when user info is present and both fields pass. Any side
 * effect the view model emits sends the user back through onBackClick.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uz.genesis.asop.R
import app.ui2.ClickableIcon
import app.ui2.iconHeader
import app.ui.payment.TextFieldComponents
import app.hybrid.Formatters
import app.common.thenIf
import app.buttons.PrimaryButton
import app.mvi.collectAsState
import app.mvi.collectSideEffect
import app.coroutines5.UserViewModel
import app.theme.LocalAppTheme
import app.theme.SelectionRangeColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonalInfoScreen(onBackClick: () -> Unit, modifier: Modifier = Modifier, viewModel: UserViewModel = hiltViewModel()) {
    val colors = LocalAppTheme.current.colors
    val userState by viewModel.collectAsState()
    val userInfo = userState.userInfo

    // The lambda ignores the effect's value, so every side effect, of any kind, triggers back
    // navigation.
    viewModel.collectSideEffect { onBackClick() }

    // Keyed on userInfo, so a newly loaded or saved user replaces whatever was typed; a null user
    // gives an empty name.
    val fullName = remember(userInfo) { mutableStateOf(userInfo?.fullName ?: "" ) }
    // Despite its name this is the error flag for the name field: save sets it when the name is
    // blank and typing clears it.
    val isEditingFullName = remember { mutableStateOf(false) }

    // Reset from userInfo the same way as the name, with an empty string when no date is stored.
    val dateOfBirth = remember(userInfo) { mutableStateOf(userInfo?.dateOfBirth ?: "") }
    // Error flag for the date field, set by save on a blank date and cleared when a date is
    // confirmed in the dialog.
    val isEditingDate = remember { mutableStateOf(false) }

    // Controls the visibility of the date picker dialog
    val isEditingBirth = remember { mutableStateOf(false) }

    // Created with no selection; the effect below fills it from the loaded user.
    val datePickerState = rememberDatePickerState()

    // The Unit key runs this once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadUserInfo()
    }

    // Keep the picker's selection in sync with the loaded date of birth
    LaunchedEffect(userState.userInfo) {
        // A null user or missing date sets the selection to null; otherwise the stored string is
        // turned into milliseconds by Formatters.parseDate.
        datePickerState.selectedDateMillis = userState.userInfo?.dateOfBirth?.let { Formatters.parseDate(it) }
    }

    // Recomputed on each recomposition from the loaded user, and empty until one is present.
    val phone = userInfo?.phoneNumber?.let { Formatters.formatPhone(it) } ?: ""

    // Scrolls vertically, and imePadding keeps the fields clear of the on-screen keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClickableIcon(onBackClick, Modifier.padding(horizontal = 20.dp, vertical = 28.dp))
        iconHeader(
            icon = painterResource(R.drawable.ic_person_v2_gradient),
            title = stringResource(R.string.personal_information),
            subtitle = stringResource(R.string.personal_information_hint)
        )

        // Disabled and with a no-op change handler, so the phone number is display only.
        TextFieldComponents.LabeledTextField(
            value = phone,
            onValueChange = {},
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            enabled = false,
            label = stringResource(R.string.phone_number),
        )

        // Any edit clears the name error at once, before save is pressed again.
        TextFieldComponents.LabeledTextField(
            value = fullName.value,
            onValueChange = {
                fullName.value = it
                isEditingFullName.value = false
            },
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            isError = isEditingFullName.value,
            label = stringResource(R.string.full_name),
        )

        // The field itself is disabled; tapping it opens the date picker
        TextFieldComponents.LabeledTextField(
            value = dateOfBirth.value,
            onValueChange = { dateOfBirth.value = it},
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .thenIf(isEditingDate.value) { border(1.dp, Color.Red) }
                .clickable { isEditingBirth.value = true },
            enabled = false,
            isError = isEditingDate.value,
            label = stringResource(R.string.birth_date),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        )

        Spacer(Modifier.weight(1f))

        // Both error flags are set before the check so a blank name and a blank date are flagged
        // together; for example, a name of two spaces with a filled date marks only the name and
        // skips saving.
        PrimaryButton(
            onClick = {
                isEditingFullName.value = fullName.value.isBlank()
                isEditingDate.value = dateOfBirth.value.isBlank()
                if (userInfo != null && !isEditingFullName.value && !isEditingDate.value) {
                    // The original userInfo goes along with the new values, and leaving the screen
                    // happens only through the side effect collected above.
                    viewModel.saveUserInfo(userInfo, fullName.value, dateOfBirth.value)
                }
            },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 32.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.save).lowercase(),
            enabled = userInfo != null,
            contentPadding = PaddingValues(20.dp),
        )
    }

    // One color set is shared by the dialog and the picker, so the two surfaces match.
    val datePickerColors = DatePickerDefaults.colors(
        containerColor = colors.surface,
        titleContentColor = colors.textPrimary,
        headlineContentColor = colors.textPrimary,
        weekdayContentColor = colors.textPrimary,
        subheadContentColor = colors.textPrimary,
        navigationContentColor = colors.textPrimary,
        yearContentColor = colors.textPrimary,
        currentYearContentColor = colors.textPrimary,
        selectedYearContentColor = Color.White,
        selectedYearContainerColor = colors.primary,
        dayContentColor = colors.textPrimary,
        selectedDayContentColor = Color.White,
        selectedDayContainerColor = colors.primary,
        todayContentColor = colors.textPrimary,
        dayInSelectionRangeContentColor = SelectionRangeColor,
        dayInSelectionRangeContainerColor = SelectionRangeColor,
        dividerColor = colors.divider,
    )

    // The dialog stays up while this flag is true, and dismissing, OK and Cancel all clear it.
    if (isEditingBirth.value) {
        // OK writes the formatted selection into the field only when a date is selected, but it
        // clears the date error either way.
        DatePickerDialog(
            onDismissRequest = { isEditingBirth.value = false },
            confirmButton = {
                TextButton(onClick = {
                    datePickerState.selectedDateMillis?.let { dateOfBirth.value = Formatters.formatDate(it) }
                    isEditingDate.value = false
                    isEditingBirth.value = false
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { isEditingBirth.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            colors = datePickerColors,
        ) {
            // The same picker state lives across openings, so a date picked and then cancelled is
            // still selected when the dialog opens again, until userInfo changes.
            DatePicker(state = datePickerState, colors = datePickerColors)
        }
    }
}
