/*
 * Renders one passenger's entry block: a heading with order and seat number, full-name and phone
 * fields, and, when `hasPassport` is true, passport number and birth-date fields backed by a date
 * picker dialog. The form keeps no copy of the passenger; every edit builds a new `Passenger` with
 * `copy` and hands it to `onPassengerChange`, and the fields show whatever the caller passes back.
 * Validation is worked out on each composition, but its messages appear only while `showErrors` is
 * true. The only local state is whether the date dialog is open and the picker state seeded from
 * the stored birth date.
 */
package app.cards5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.common.appTheme
import app.common.scaledSp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.parking.theme.textFieldColors
import app.parking.TextInputField
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.genesis.asop.R
import app.hybrid.parseDate
import x2.c
import x2.h
import x2.j

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassengerForm(
    orderNumber: Int,
    seatNumber: Int,
    passenger: Passenger,
    onPassengerChange: (Passenger) -> Unit,
    modifier: Modifier = Modifier,
    showPrefix: Boolean = false,
    hasPassport: Boolean,
    showErrors: Boolean = false,
) {
    val focusManager = LocalFocusManager.current

    // When the passenger has a phone, it replaces the default. The default is the "+998" prefix
    // when `showPrefix` is set and an empty string otherwise, so a passenger with a null phone
    // still sees the prefix in the field.
    var phoneNumber = if (showPrefix) "+998" else ""
    passenger.phone?.let { phoneNumber = it }

    // A null name counts as length 0, so a missing name is reported the same way as a one-letter
    // name.
    val fullNameFieldError = (passenger.fullName?.length ?: 0) < 2
    // Recomputed only when `phoneNumber` changes. Only digits are counted, so "+998 90 123" keeps
    // "99890123" (8 digits) and fails the 10-digit minimum. An empty number without the prefix
    // passes, because in that mode the phone is optional.
    val isPhoneNumberValid =
        remember(phoneNumber) {
            if (showPrefix || phoneNumber != "") {
                phoneNumber.replace(nonDigitRegex, "").length >= 10
            } else {
                true
            }
        }
    val openDatePicker = remember { mutableStateOf(false) }
    // The stored text date is parsed as "dd.MM.yyyy" in UTC and reduced to epoch millis. The
    // result is null when `parseDate` yields null, and then the picker starts with nothing
    // selected.
    val dateState = remember(passenger.dateOfBirth) {
        parseDate(
            "dd.MM.yyyy",
            passenger.dateOfBirth,
            TimeZone.getTimeZone("UTC")
        )?.time
    }
    // `density` holds the date picker state. The confirm button reads the chosen millis from it.
    val density = rememberDatePickerState(
        initialSelectedDateMillis = dateState,
        selectableDates = DateProvider()
    )
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.passenger_order_format, orderNumber),
            color = appTheme().colors.primary,
            fontSize = scaledSp(18),
            lineHeight = scaledSp(24),
            style = MaterialTheme.typography.c
        )

        Text(
            text = stringResource(R.string.seat_number_format, seatNumber),
            color = appTheme().colors.secondary,
            fontSize = scaledSp(12),
            lineHeight = scaledSp(12),
            style = MaterialTheme.typography.h
        )

        TextInputField(
            value = passenger.fullName.orEmpty(),
            onValueChange = { onPassengerChange(passenger.copy(fullName = it)) },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            label = stringResource(R.string.full_name),
            supportingText = if (!fullNameFieldError || !showErrors) null else stringResource(R.string.required_length_format, 2),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            colors = appTheme().textFieldColors().copy(
                focusedTextColor = appTheme().colors.primary,
                unfocusedTextColor = appTheme().colors.primary
            )
        )

        // The `TextFieldValue` is rebuilt from `phoneNumber` on every composition with the
        // selection at the end of the text, so the cursor always sits after the last character.
        // The first edit writes the whole text, prefix included, into the passenger.
        TextInputField(
            value = TextFieldValue(text = phoneNumber, selection = TextRange(phoneNumber.length)),
            onValueChange = { onPassengerChange(passenger.copy(phone = it.text)) },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            label = stringResource(R.string.phone_number),
            supportingText = if (isPhoneNumberValid || !showErrors) null else stringResource(R.string.required_length_format, 10),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            singleLine = true,
            colors = appTheme().textFieldColors().copy(
                focusedTextColor = appTheme().colors.primary,
                unfocusedTextColor = appTheme().colors.primary
            )
        )
        // The "optional" note appears only when there is no prefix, which matches the validation
        // above: without the prefix, an empty phone is accepted.
        if (showPrefix.not()) {
            Text(
                text = stringResource(R.string.optional_field),
                modifier = Modifier.padding(top = 4.dp),
                color = appTheme().colors.secondary,
                fontSize = scaledSp(14),
                lineHeight = scaledSp(16),
                style = MaterialTheme.typography.j
            )
        }
        if (hasPassport) {
            Text(
                text = stringResource(R.string.passenger_passport_data),
                modifier = Modifier.padding(top = 28.dp),
                color = appTheme().colors.secondary,
                fontSize = scaledSp(14),
                lineHeight = scaledSp(16),
                style = MaterialTheme.typography.j
            )
            // The passport number is required: blank or null text shows the warning once
            // `showErrors` is on. The Done action ends keyboard navigation here, unlike the Next
            // actions above.
            TextInputField(
                value = passenger.passportNumber.orEmpty(),
                onValueChange = { onPassengerChange(passenger.copy(passportNumber = it)) },
                modifier = Modifier.padding(vertical = 12.dp),
                label = stringResource(R.string.series_and_number),
                supportingText = if (passenger.passportNumber.isNullOrBlank().not() || !showErrors)
                    null
                else
                    stringResource(R.string.required_field_warning),
                placeholder = PassengerFormPlaceholders.passport,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Ascii,
                    imeAction = ImeAction.Done
                ),
            )

            // The date field itself is disabled; tapping it opens the date picker instead.
            TextInputField(
                value = passenger.dateOfBirth.orEmpty(),
                onValueChange = {},
                enabled = false,
                label = stringResource(R.string.birth_date),
                supportingText = if (passenger.dateOfBirth.isNullOrBlank().not() || !showErrors)
                    null
                else
                    stringResource(R.string.required_field_warning),
                placeholder = PassengerFormPlaceholders.birthDate,
                colors = appTheme().textFieldColors().copy(
                    disabledTextColor = appTheme().colors.primary
                ),
                modifier = Modifier.clip(RoundedCornerShape(12.dp)).clickable {
                    // Opening the dialog only flips local state. Because the state is held with
                    // `remember`, the dialog's open flag is not restored after the activity is
                    // recreated.
                    openDatePicker.value = true
                }
            )
            // The dialog is part of the composition only while the flag is true. Dismissing it,
            // cancelling or confirming all clear the flag.
            if (openDatePicker.value) {
                DatePickerDialog(
                    onDismissRequest = { openDatePicker.value = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                density.selectedDateMillis?.let {
                                    // The selected millis are formatted with the same "dd.MM.yyyy"
                                    // pattern and the UTC zone used for parsing, so a date
                                    // round-trips unchanged. For example, "05.03.1990" becomes UTC
                                    // midnight of that day and formats back to "05.03.1990";
                                    // formatting in a local zone west of UTC would show the
                                    // previous day. If nothing is selected, the passenger is left
                                    // untouched, but the dialog still closes.
                                    onPassengerChange(
                                        passenger.copy(
                                            dateOfBirth = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                                .format(Date(it))
                                        )
                                    )
                                }
                                openDatePicker.value = false
                            }
                        ) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { openDatePicker.value = false }) {
                            Text(text = stringResource(android.R.string.cancel))
                        }
                    }
                ) {
                    DatePicker(state = density)
                }
            }
        }
    }
}

/**
 * Matches any single non-digit character. Replacing every match with "" leaves only the digits.
 */
val nonDigitRegex = Regex("\\D")
