/*
 * Builds the add or edit passenger screen. PassengerForm draws the name, birthday, gender and
 * document fields from a PassengerDocumentState and reports each edit through a callback, keeping
 * only dialog visibility and validation errors as its own state. PassengerRoute connects that form
 * to OrdersViewModel: it collects the view model's flows, forwards each callback to the matching
 * view-model method, resets the view model when the route leaves composition, and pops the back
 * stack on PassengerSaved or NavigateBack events. Edits go up to the view model, and the new state
 * comes back down and recomposes the form. The file-wide suppression covers the unchecked list
 * casts in PassengerRoute.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.railways.NavigateBack
import app.railways.OrdersViewModel
import app.railways.PassengerSaved
import app.railways.PassengerDocumentState
import app.railways.userId
import app.ui.components.InputView
import app.ui.components.SelectorView
import app.ui.fonts.PrimaryFontFamily
import app.ui.fonts.SecondaryFontFamily
import app.ui.palette.Colors
import app.ui.theme.LocalAppColors
import app.ui.theme.appTextFieldColors
import app.ui.units.nonScaledSp
import app.hybrid.DateParser
import java.util.TimeZone
import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType
import uz.genesis.asop.R

/**
 * The form holds no field values itself; every input shows a uiState value and sends changes up.
 * Each callback carries a whole group of fields. For example, typing "Ann" into the first-name
 * field calls onUpdateFullName("Ann", lastName, middleName), taking the other two parts from the
 * current uiState, so the receiver always replaces all three at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassengerForm(
    uiState: PassengerDocumentState,
    docTypes: List<DocType>,
    regions: List<DocOrigin>,
    countries: List<DocOrigin>,
    onNavigateBack: () -> Unit,
    onDeletePassenger: () -> Unit,
    onUpdateFullName: (String, String, String) -> Unit,
    onUpdateBirthday: (Long?) -> Unit,
    onUpdateGender: (String) -> Unit,
    onUpdateDocument: (DocType?, String, DocOrigin?) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Edit mode is inferred only from a non-null userId on the state. It switches the title and
    // button text and shows the delete icon.
    val isEdit = uiState.userId != null

    val docType = uiState.docType
    // The birthday text is parsed with the dd.MM.yyyy pattern in UTC, because Material3
    // date-picker millis are UTC start-of-day values. For example, "05.03.1990" becomes the millis
    // of 1990-03-05T00:00Z. The remember key makes parsing rerun only when the birthday string
    // changes, and a null result leaves the picker with no preselected day.
    val birthdayMillis = remember(uiState.birthday) {
        DateParser.parseDate(
            "dd.MM.yyyy", uiState.birthday, TimeZone.getTimeZone("UTC")
        )?.time
    }
    // rememberDatePickerState uses its initial values only when the state is first created. A
    // later change to birthdayMillis does not move the picker, and the picker's own selection is
    // what the confirm button sends back.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = birthdayMillis,
        selectableDates = BirthdaySelectableDates()
    )

    // Each dialog has its own local visibility flag, so all dialogs start closed whenever the form
    // enters composition.
    var showBirthdayPicker by remember { mutableStateOf(false) }
    var showGenderDialog by remember { mutableStateOf(false) }
    var showDocTypeDropdown by remember { mutableStateOf(false) }
    var showRegionDropdown by remember { mutableStateOf(false) }
    var showCountryDropdown by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Validation errors keyed by field name
    var fields by remember {
        // The map starts empty, so no error shows before the first save press. Only the save
        // button reassigns it, so an error stays visible after its field is corrected until the
        // button is pressed again.
        mutableStateOf(mapOf<String, String>())
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {

        // The clip comes before clickable so the touch ripple is circular. Back goes straight to
        // onNavigateBack without any unsaved-changes check.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, bottom = 16.dp)
                .clip(CircleShape)
                .clickable(onClick = onNavigateBack),
            tint = Colors.textBrandBase
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (isEdit) stringResource(R.string.edit_passenger) else stringResource(R.string.add_new_passenger),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocalAppColors.current.text.primary,
                fontSize = nonScaledSp(24),
                fontWeight = FontWeight.SemiBold,
                fontFamily = PrimaryFontFamily,
                lineHeight = nonScaledSp(32)
            )

            // The trash icon opens a confirmation dialog rather than deleting immediately;
            // deletion happens only on that dialog's confirm.
            if (isEdit) {
                Icon(
                    painter = painterResource(R.drawable.ic_trash_v2),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .clickable { showDeleteDialog = true },
                    tint = Colors.textBrandBase
                )
            }
        }
        Text(
            text = stringResource(R.string.passenger_name),
            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 16.dp),
            color = LocalAppColors.current.text.secondary,
            fontSize = nonScaledSp(12),
            fontWeight = FontWeight.Medium,
            fontFamily = PrimaryFontFamily,
            lineHeight = nonScaledSp(12)
        )

        // The same pattern repeats for the last and middle name fields below: each field fills
        // only its own slot of the triple.
        InputView(
            value = uiState.firstName,
            onValueChange = {
                onUpdateFullName(
                    it,
                    uiState.lastName,
                    uiState.middleName
                )
            },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            error = fields["firstName"],
            label = stringResource(R.string.firstname),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
        InputView(
            value = uiState.lastName,
            onValueChange = {
                onUpdateFullName(
                    uiState.firstName,
                    it,
                    uiState.middleName
                )
            },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            error = fields["lastName"],
            label = stringResource(R.string.lastname),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        // ImeAction.Done ends the keyboard chain here because the fields that follow are
        // selectors, not text inputs.
        InputView(
            value = uiState.middleName,
            onValueChange = {
                onUpdateFullName(
                    uiState.firstName,
                    uiState.lastName,
                    it
                )
            },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            error = fields["middleName"],
            label = stringResource(R.string.middlname),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )

        Text(
            text = stringResource(R.string.passenger_personal_data),
            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 16.dp),
            color = LocalAppColors.current.neutral.tertiary,
            fontSize = nonScaledSp(12),
            fontWeight = FontWeight.Medium,
            fontFamily = SecondaryFontFamily,
            lineHeight = nonScaledSp(12)
        )

        // The birthday and gender fields split the row width equally through weight(1f). The
        // birthday input is disabled so it does not take focus or open the keyboard, which leaves
        // taps to its clickable modifier. Its disabled text color is overridden so a chosen date
        // does not look greyed out.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp)
        ) {
            // Read-only field, the value is picked in the date picker dialog
            InputView(
                value = uiState.birthday ?: "",
                onValueChange = {},
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { showBirthdayPicker = true },
                enabled = false,
                error = fields["birthday"],
                label = stringResource(R.string.birth_date),
                trailingIcon = {
                    Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
                },
                colors = appTextFieldColors(LocalAppColors.current).copy(
                    disabledTextColor = LocalAppColors.current.neutral.secondary
                )
            )

            // Gender is stored as "M" or "F". Any other value, including null, gives null text, so
            // the selector appears empty.
            val genderText = when (uiState.gender) {
                "M" -> stringResource(R.string.male)
                "F" -> stringResource(R.string.female)
                else -> null
            }
            SelectorView(
                value = genderText,
                label = stringResource(R.string.gender),
                onClick = { showGenderDialog = true },
                modifier = Modifier.weight(1f),
                error = fields["gender"]
            )
        }

        Text(
            text = stringResource(R.string.passenger_passport_data),
            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 16.dp),
            color = LocalAppColors.current.neutral.tertiary,
            fontSize = nonScaledSp(12),
            fontWeight = FontWeight.Medium,
            fontFamily = SecondaryFontFamily,
            lineHeight = nonScaledSp(12)
        )

        // With no document type chosen, docType is null and the selector shows no value.
        SelectorView(
            value = docType?.title,
            label = stringResource(R.string.document_type),
            onClick = { showDocTypeDropdown = true },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            trailingIcon = {
                Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
            },
            error = fields["docType"]
        )

        // Editing the number keeps the current document type and origin unchanged in the callback.
        InputView(
            value = uiState.docNumber,
            onValueChange = { onUpdateDocument(uiState.docType, it, uiState.docOrigin) },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            error = fields["docNumber"],
            label = stringResource(R.string.series_and_number),
            trailingIcon = {
                Icon(imageVector = Icons.Default.Info, contentDescription = null)
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Ascii,
                imeAction = ImeAction.Done
            )
        )

        // The document type code decides the origin picker. It is hidden for "ЗП". For "ПУ", "УЛ"
        // or "СР", a tap opens the region list; for "ЗЗ", a tap opens the country list. For any
        // other code, or when no type is chosen (null is not "ЗП"), the selector is shown but a
        // tap does nothing. The dialogs further down are composed only for the same codes, so both
        // places must change together.
        val docTypeValue = docType?.value
        if (docTypeValue != "ЗП") {
            SelectorView(
                value = uiState.docOrigin?.name,
                label = stringResource(R.string.document_origin),
                onClick = {
                    if (docTypeValue in listOf("ПУ", "УЛ", "СР")) {
                        showRegionDropdown = true
                    } else if (docTypeValue == "ЗЗ") {
                        showCountryDropdown = true
                    }
                },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                trailingIcon = {
                    Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                },
                error = fields["docOrigin"]
            )
        }

        // validatePassenger needs a Context and runs inside onClick, where LocalContext cannot be
        // read, so the context is captured here during composition.
        val context = LocalContext.current
        // Validation runs on every press, and onSave is called only when the returned map is
        // empty. For example, a result of {"gender" to message} shows that message under the
        // gender selector and skips the save.
        Button(
            onClick = {
                fields = validatePassenger(uiState, context)
                if (fields.isEmpty()) onSave()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 40.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Colors.brandBase),
            contentPadding = PaddingValues(16.dp)
        ) {
            // The button label follows the same userId rule as the screen title.
            Text(
                text = if (uiState.userId != null) stringResource(R.string.edit_passenger)
                else stringResource(R.string.add_new_passenger)
            )
        }
    }

    // The dialogs sit outside the scrolling Column so they overlay the screen instead of scrolling
    // with it. Confirm sends selectedDateMillis, which is null if no day is selected. Dismissing
    // or cancelling leaves the stored birthday unchanged.
    if (showBirthdayPicker) {
        DatePickerDialog(
            onDismissRequest = { showBirthdayPicker = false },
            confirmButton = {
                TextButton(onClick = {
                    onUpdateBirthday(datePickerState.selectedDateMillis)
                    showBirthdayPicker = false
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showBirthdayPicker = false }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }

    // This dialog is always composed, and its visibility is passed through isVisible rather than
    // an if. Labels come from Context.getString instead of stringResource. Only "M" and "F" are
    // offered, so the else branch always means female.
    val dialogContext = LocalContext.current
    OptionsDialog(
        onDismiss = { showGenderDialog = false },
        title = stringResource(R.string.gender),
        items = listOf("M", "F"),
        itemText = {
            if (it == "M") dialogContext.getString(R.string.male) else dialogContext.getString(R.string.female)
        },
        onItemSelected = {
            onUpdateGender(it)
            showGenderDialog = false
        },
        isVisible = showGenderDialog
    )

    // Choosing a type keeps the typed number and the current origin. An origin chosen under one
    // type stays in the state after switching to another type.
    OptionsDialog(
        onDismiss = { showDocTypeDropdown = false },
        title = stringResource(R.string.document_type),
        items = docTypes,
        itemText = { it.title },
        onItemSelected = {
            onUpdateDocument(it, uiState.docNumber, uiState.docOrigin)
            showDocTypeDropdown = false
        },
        isVisible = showDocTypeDropdown
    )

    // The region list exists only for these three codes. If the type changes away from them, the
    // dialog leaves composition even while showRegionDropdown is still true.
    if (docType?.value in listOf("ПУ", "УЛ", "СР")) {
        OptionsDialog(
            onDismiss = { showRegionDropdown = false },
            title = stringResource(R.string.document_origin),
            items = regions,
            itemText = { it.name },
            onItemSelected = {
                onUpdateDocument(uiState.docType, uiState.docNumber, it)
                showRegionDropdown = false
            },
            isVisible = showRegionDropdown
        )
    }

    // The country list follows the same rule, limited to the "ЗЗ" code.
    if (docType?.value == "ЗЗ") {
        OptionsDialog(
            onDismiss = { showCountryDropdown = false },
            title = stringResource(R.string.document_origin),
            items = countries,
            itemText = { it.name },
            onItemSelected = {
                onUpdateDocument(uiState.docType, uiState.docNumber, it)
                showCountryDropdown = false
            },
            isVisible = showCountryDropdown
        )
    }

    // Confirm hides the dialog before calling onDeletePassenger. Leaving the screen after deletion
    // depends on a NavigateBack or PassengerSaved event reaching PassengerRoute.
    if (showDeleteDialog) {
        DeletePassengerDialog(
            onDismiss = { showDeleteDialog = false },
            onConfirm = {
                showDeleteDialog = false
                onDeletePassenger()
            }
        )
    }

}

/**
 * The route owns no state of its own: it turns view-model flows into Compose state, passes them to
 * PassengerForm, and maps each form callback one-to-one to a view-model call.
 */
@Composable
fun PassengerRoute(
    viewModel: OrdersViewModel, navController: NavController, modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes on return, so each value reflects the latest emission once the screen is visible.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // The flows named pastOrders, pendingOrders and cancelledOrders are the ones passed below as
    // document types, regions and countries.
    val docTypes by viewModel.pastOrders.collectAsStateWithLifecycle()
    val regions by viewModel.pendingOrders.collectAsStateWithLifecycle()
    val countries by viewModel.cancelledOrders.collectAsStateWithLifecycle()

    // The reset runs when this route leaves composition, so every visit starts from a reset
    // state unless a passenger was put in the form to be edited (OrdersViewModel.editPassenger).
    DisposableEffect(Unit) {
        onDispose { viewModel.resetState() }
    }
    // The form closes once its passenger is saved or removed.
    LaunchedEffect(Unit) {
        // With a Unit key this collector starts once when the route enters composition and is
        // cancelled when it leaves. Events other than PassengerSaved and NavigateBack are ignored
        // here.
        viewModel.events.collect { event ->
            if (event == PassengerSaved || event == NavigateBack) navController.popBackStack()
        }
    }

    // The list casts check only the List type, not the element type, which is why the file-level
    // suppression exists. onNavigateBack pops the stack directly without going through the view
    // model; the reset then happens through the DisposableEffect above.
    PassengerForm(
        uiState = uiState,
        docTypes = docTypes as List<DocType>,
        regions = regions as List<DocOrigin>,
        countries = countries as List<DocOrigin>,
        onNavigateBack = { navController.popBackStack() },
        onDeletePassenger = { viewModel.deletePassenger() },
        onUpdateFullName = { first, last, middle ->
            viewModel.updateFullName(
                first,
                last,
                middle
            )
        },
        onUpdateBirthday = { viewModel.updateBirthday(it) },
        onUpdateGender = { viewModel.updateGender(it) },
        onUpdateDocument = { type: DocType?, number, origin ->
            viewModel.updateDocument(
                type,
                number,
                origin
            )
        },
        onSave = { viewModel.savePassenger() }, modifier = modifier
    )

}
