/*
 * Renders the add-or-edit car form and connects it to the parking ViewModel, which is imported
 * under the alias AddCarViewModel. AddCarScreen owns the ViewModel, forwards its one-shot events
 * to the caller's callbacks and asks it to load a car when carId is given. CarFormContent holds no
 * business state: it reads UiState, keeps only the two text inputs, the local error flags and the
 * validators, and turns every user gesture into an Action passed to onAction. Which pickers,
 * sheets and dialogs are shown comes from UiState flags, so the ViewModel decides what is on
 * screen.
 */
@file:JvmName("CarScreenKt")

package app.parking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.common.AppTheme
import app.hybrid.InputValidator
import app.hybrid.PatternValidator
import app.hybrid.RequiredFieldValidator
import app.hybrid.ValidatorChain
import app.theme.LocalThemeConfig
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel
import uz.genesis.asop.R
import parking.ParkingViewModel as AddCarViewModel
import parking.UiState
import parking.RegisterSuccess
import parking.DeleteSuccess

@Composable
fun AddCarScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: AddCarViewModel = hiltViewModel(),
    carId: Long? = null,
    onSaved: ((Any?) -> Unit)? = null,
    onDeleted: ((Any?) -> Unit)? = null,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so one collector runs for as long as this composable stays in composition.
    // Every event, whatever its type, pops the back stack after the matching callback. For
    // example, a RegisterSuccess with onSaved == null still leaves the screen.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is RegisterSuccess -> onSaved?.invoke(event.car)
                is DeleteSuccess -> onDeleted?.invoke(event.car)
            }
            navController.popBackStack()
        }
    }

    // Re-runs only when carId changes. A null carId means a new car, so nothing is loaded and the
    // form starts empty.
    LaunchedEffect(carId) {
        if (carId != null) {
            viewModel.handle(AddCarViewModel.Action.LoadCar(carId))
        }
    }

    // The content only gets uiState and a reference to handle. It never touches the ViewModel
    // directly, so it can be driven by any Action sink.
    CarFormContent(
        uiState = uiState,
        onAction = viewModel::handle,
        navController = navController,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CarFormContent(
    uiState: UiState,
    onAction: (AddCarViewModel.Action) -> Unit,
    navController: NavHostController,
    modifier: Modifier,
) {
    // The palette supplies the screen background and the delete sheet's content colour.
    val palette = LocalThemeConfig.current.palette

    // TextFieldValue.Saver keeps both text and cursor selection across activity recreation, which
    // plain remember would lose.
    val carNumber = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    val techPassport = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

    val showDeleteSheet = uiState.showDeleteSheet
    val car = uiState.car
    val brand = uiState.brand
    val model = uiState.model

    // Keyed on the current selection, so choosing another brand or model creates a fresh flag.
    // That clears a required-field warning raised by an earlier Save tap.
    val brandError = remember(brand.selected) { mutableStateOf(false) }
    val modelError = remember(model.selected) { mutableStateOf(false) }

    val context = LocalContext.current
    // Both validator setups are identical except for the integer passed to PatternValidator. With
    // two validators in the list, a ValidatorChain wraps them; a single validator would be
    // returned unwrapped.
    val carNumberValidator = remember {
        val validators = ArrayList<InputValidator>()
        validators.add(RequiredFieldValidator(context))
        validators.add(PatternValidator(context, 0))
        if (validators.size == 1) validators.first() else ValidatorChain(context, validators)
    }
    val techPassportValidator = remember {
        val validators = ArrayList<InputValidator>()
        validators.add(RequiredFieldValidator(context))
        validators.add(PatternValidator(context, 1))
        if (validators.size == 1) validators.first() else ValidatorChain(context, validators)
    }
    // The screen only reads each validator's error flow and hands it to the matching field.
    val carNumberError by carNumberValidator.error.collectAsStateWithLifecycle()
    val techPassportError by techPassportValidator.error.collectAsStateWithLifecycle()

    // skipPartiallyExpanded makes every sheet open straight to full height.
    val brandSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val modelSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val deleteSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Runs once per entry into composition, so brands are requested each time the form is shown.
    LaunchedEffect(Unit) {
        onAction(AddCarViewModel.Action.LoadBrands)
    }

    // Fill the inputs from the car being edited
    LaunchedEffect(car) {
        uiState.car?.let {
            carNumber.value = TextFieldValue(it.carNumber)
            techPassport.value = TextFieldValue(it.techPassport)
        }
    }

    // The ViewModel flag is the source of truth. Each flag change animates the matching sheet
    // state to agree with it, and the same pattern applies to the model and delete sheets below.
    LaunchedEffect(brand.isPickerVisible) {
        if (uiState.brand.isPickerVisible) brandSheetState.show() else brandSheetState.hide()
    }

    LaunchedEffect(model.isPickerVisible) {
        if (uiState.model.isPickerVisible) modelSheetState.show() else modelSheetState.hide()
    }

    LaunchedEffect(showDeleteSheet) {
        if (uiState.showDeleteSheet) deleteSheetState.show() else deleteSheetState.hide()
    }

    val title = if (car != null) stringResource(R.string.edit_car) else stringResource(R.string.new_car)

    // The background is applied before the inset paddings, so it is painted under the status and
    // navigation bars. The scroll modifier comes last, so only the content scrolls.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(palette.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clickable sits after size and before padding, so the whole 36dp box takes taps while
            // the icon is drawn inside the padding.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clickable { navController.popBackStack() }
                    .padding(horizontal = 13.dp, vertical = 10.dp),
                tint = AppTheme.colors.icon.secondary,
            )
            // The delete action exists only while editing a loaded car.
            if (car != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_trash),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(36.dp)
                        .clickable { onAction(AddCarViewModel.Action.ShowDeleteSheet) }
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    tint = AppTheme.colors.icon.secondary,
                )
            }
        }

        Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.title,
        )

        Text(
            text = stringResource(R.string.car_information),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.subtitle,
        )

        // The subtitle shows the required-field text only after a Save tap has found no brand
        // selected.
        DropdownButton(
            brand.selected?.brandName,
            stringResource(R.string.car_brand),
            { onAction(AddCarViewModel.Action.ShowBrandPicker) },
            Modifier.padding(horizontal = 16.dp),
            subtitle = if (brandError.value) stringResource(R.string.required_field_warning) else null,
        )

        // The fifth argument is true only once a brand is chosen.
        DropdownButton(
            model.selected?.modelName,
            stringResource(R.string.car_model),
            {
                // The click is also guarded here, so a tap with no brand selected sends nothing.
                if (uiState.brand.selected != null) {
                    onAction(AddCarViewModel.Action.ShowModelPicker)
                }
            },
            Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            brand.selected != null,
            subtitle = if (modelError.value) stringResource(R.string.required_field_warning) else null,
        )

        Text(
            text = stringResource(R.string.car_information),
            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 16.dp),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.subtitle,
        )

        // The fourth argument is car == null, which is true only when creating a new car. The same
        // value goes to the passport field below.
        CarNumberField(
            carNumber.value,
            { carNumber.value = it },
            Modifier.padding(horizontal = 16.dp),
            car == null,
            carNumberError,
        )

        OutlinedInputField(
            techPassport.value,
            { techPassport.value = it },
            Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            car == null,
            techPassportError,
            stringResource(R.string.technical_passport_number),
            { Text(text = stringResource(R.string.technical_passport_number)) },
        )

        Spacer(modifier = Modifier.weight(1f))

        // Both flags are set and both validators run before the check, with no short-circuit, so
        // every failing input reports at once. Example: brand chosen, model missing, both texts
        // valid gives modelError true and no Save. Save carries only the two texts; brand and
        // model stay in the ViewModel's state.
        Button(
            onClick = {
                brandError.value = uiState.brand.selected == null
                modelError.value = uiState.model.selected == null
                val carNumberValid = carNumberValidator.validate(carNumber.value.text)
                val techPassportValid = techPassportValidator.validate(techPassport.value.text)
                if (!brandError.value && !modelError.value && carNumberValid && techPassportValid) {
                    onAction(
                        AddCarViewModel.Action.Save(
                            carNumber.value.text,
                            techPassport.value.text,
                        )
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.button.primary),
            contentPadding = PaddingValues(16.dp),
        ) {
            Text(text = stringResource(R.string.save))
        }
    }

    // The sheet is composed only while the flag is set. The same dismiss lambda is passed twice,
    // for the sheet's dismiss request and for its other close callback.
    if (brand.isPickerVisible) {
        val onDismiss = { onAction(AddCarViewModel.Action.HideBrandPicker) }
        OptionsBottomSheet(
            onDismiss,
            brandSheetState,
            stringResource(R.string.choose_car_brand),
            onDismiss,
            brand.options,
            { item: CarBrand -> item.brandName },
            { item: CarBrand -> onAction(AddCarViewModel.Action.SelectBrand(item)) },
            stringResource(R.string.add_custom_brand),
            { onAction(AddCarViewModel.Action.ShowCustomBrandInput) },
            null,
        )
    }

    // Mirrors the brand sheet, but selecting or adding here acts on models.
    if (model.isPickerVisible) {
        val onDismiss = { onAction(AddCarViewModel.Action.HideModelPicker) }
        OptionsBottomSheet(
            onDismiss,
            modelSheetState,
            stringResource(R.string.choose_car_model),
            onDismiss,
            model.options,
            { item: CarModel -> item.modelName },
            { item: CarModel -> onAction(AddCarViewModel.Action.SelectModel(item)) },
            stringResource(R.string.add_custom_model),
            { onAction(AddCarViewModel.Action.ShowCustomModelInput) },
            null,
        )
    }

    // The empty dragHandle lambda removes the handle. The sheet therefore closes only through the
    // dismiss request or actions sent from its content.
    if (showDeleteSheet) {
        ModalBottomSheet(
            onDismissRequest = { onAction(AddCarViewModel.Action.HideDeleteSheet) },
            sheetState = deleteSheetState,
            shape = RectangleShape,
            containerColor = AppTheme.colors.surface.primary,
            contentColor = palette.bottomSheet,
            dragHandle = {},
        ) {
            // The sheet content gets the raw onAction, so its confirm or cancel choices go
            // straight to the ViewModel.
            DeleteCarSheetContent(onAction = onAction)
        }
    }

    // Only one input dialog is shown at a time. If both flags were set, the brand dialog wins and
    // the model dialog waits until the brand flag clears.
    if (brand.isCustomInputVisible) {
        InputDialog(
            onDismissRequest = { onAction(AddCarViewModel.Action.HideCustomBrandInput) },
            title = stringResource(R.string.adding_custom_brand),
            onConfirm = { onAction(AddCarViewModel.Action.AddCustomBrand(it)) },
            hint = stringResource(R.string.enter_car_brand),
        )
    } else if (model.isCustomInputVisible) {
        InputDialog(
            onDismissRequest = { onAction(AddCarViewModel.Action.HideCustomModelInput) },
            title = stringResource(R.string.adding_custom_model),
            onConfirm = { onAction(AddCarViewModel.Action.AddCustomModel(it)) },
            hint = stringResource(R.string.enter_car_model),
        )
    }
}
