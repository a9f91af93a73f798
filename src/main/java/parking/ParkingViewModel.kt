/*
 * Keeps the car form's state for adding, editing and deleting a car in one MutableStateFlow of
 * UiState, exposed read-only as state, next to a shared flow for events. The screen sends Action
 * values to handle, which turns each one into one or two CarEvents for onAction. onAction either
 * changes the state in place with update or starts a parking, car-loading or repository task
 * through launchWithLoading. Brand and model selections are SelectionState values that carry the
 * chosen entry, list and custom-input visibility, and a custom flag.
 */
package parking

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ErrorHandler
import app.base.LoadingHandler
import jobs.ViewModelTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import parkingdata.CarLoadTask
import app.remote.ParkingRepository
import parkingdata.RepositoryTask
import screens.SelectionUpdate
import store.StateStore
import storefactory.StoreFactory
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel

/**
 * loadingHandler and errorHandler override the base class's handlers, and parkingRepo is kept as a
 * public field.
 */
class ParkingViewModel(
    loadingHandler: LoadingHandler,
    errorHandler: ErrorHandler,
    parkingRepo: ParkingRepository,
) : BaseViewModel() {

    override val defaultLoadingHandler: LoadingHandler = loadingHandler

    override val errorHandler: ErrorHandler =
        errorHandler

    val parkingRepo = parkingRepo

    /**
     * Property initializers run in declaration order, so when create runs, the handlers and
     * parkingRepo are set but mutableState and the event flows are not yet.
     */
    override val flowProvider: StateStore = StoreFactory.create(this, Unit)
    /**
     * Starts with no car to edit, the delete confirmation hidden, and empty brand and model
     * selections.
     */
    val mutableState = MutableStateFlow(
        UiState(null, false, SelectionState(), SelectionState()),
    )
    val state = mutableState.asStateFlow()

    /**
     * This is a default MutableSharedFlow with no replay and no buffer. An emit with no collector
     * is dropped, and an emit with a slow collector suspends until it is taken.
     */
    val mutableEvents = MutableSharedFlow<Any?>()
    val events =
        mutableEvents.asSharedFlow()

    fun hideDeleteConfirmation() {
        mutableState.update { it.copy(showDeleteConfirmation = false) }
    }

    fun onAction(action: CarEvent) {
        when (action) {
            // ClickEvent and DeleteConfirmed run the same ParkingTask type, told apart only by its
            // last argument: 0 here and 1 there.
            ClickEvent ->
                launchWithLoading(
                    block = ParkingTask(this, null, 0),
                )

            is BrandSelected -> {
                val brand = action.brand
                val brands = state.value.brands
                val models = state.value.models
                val selectedModel = models.selected as CarModel?
                var keptModel: CarModel? = null
                // Keeps the chosen model only if it is custom or belongs to the new brand
                if (selectedModel != null) {
                    // Example: a custom model stays when the brand changes. A listed model stays
                    // only if the new brand's models hold an equal one, and a brand with null
                    // models drops it.
                    keptModel = if (models.isCustom) {
                        selectedModel
                    } else {
                        brand.models?.firstOrNull { it == selectedModel }
                    }
                }
                // SelectionUpdate is the reducer handed to updateState. It receives the new brand,
                // the brand and model selections read before the update, and the model kept above.
                updateState(SelectionUpdate(brand, brands, models, keptModel, 12))
            }

            is ModelSelected -> {
                // A chosen model also closes the model list, and a model with a null modelId is
                // marked custom.
                val model = action.model
                val models = state.value.models
                mutableState.update {
                    it.copy(
                        models = models.copy(
                            selected = model,
                            showList = false,
                            isCustom = model.modelId == null,
                        ),
                    )
                }
            }

            is EditCar ->
                launchWithLoading(
                    block = CarLoadTask(this, action.carId, null, 2),
                )

            // Only opens the brand list; the selected brand and model stay as they were.
            ClearSelection ->
                mutableState.update {
                    it.copy(brands = it.brands.copy(showList = true))
                }

            HideBrandList ->
                mutableState.update {
                    it.copy(brands = it.brands.copy(showList = false))
                }

            ShowModelList ->
                mutableState.update {
                    it.copy(models = it.models.copy(showList = true))
                }

            HideModelList ->
                mutableState.update {
                    it.copy(models = it.models.copy(showList = false))
                }

            ShowCustomBrandInput ->
                mutableState.update {
                    it.copy(brands = it.brands.copy(showCustomInput = true))
                }

            ShowCustomModelInput ->
                mutableState.update {
                    it.copy(models = it.models.copy(showCustomInput = true))
                }

            // Closes both custom inputs at once, whichever one was open.
            HideCustomInputs ->
                mutableState.update {
                    it.copy(
                        brands = it.brands.copy(showCustomInput = false),
                        models = it.models.copy(showCustomInput = false),
                    )
                }

            is SaveCar ->
                launchWithLoading(
                    block = RepositoryTask(action, this, null, 22),
                )

            DeleteConfirmed ->
                launchWithLoading(
                    block = ParkingTask(this, null, 1),
                )

            // Does nothing while no car is loaded for editing, so a new car never shows the
            // confirmation.
            DeleteClicked ->
                if (state.value.carToEdit != null) {
                    mutableState.update { it.copy(showDeleteConfirmation = true) }
                }

            // Only hides the delete confirmation, through the same method the screen can call
            // directly.
            ClickConfirmModel ->
                hideDeleteConfirmation()

            // RepositoryTask gets no event here, while for SaveCar it receives the SaveCar event
            // itself.
            ReloadRequested ->
                launchWithLoading(
                    block = RepositoryTask(this, null, 21),
                )
        }
    }

    /**
     * The car form's requests as its screen (app.parking.CarScreenKt, which names this view model
     * AddCarViewModel) sends them; [handle] passes each on as the CarEvent of the same meaning.
     */
    sealed interface Action {
        /** Edit the car [carId]: EditCar. */
        data class LoadCar(val carId: Long) : Action
        /** Load the brand and model options: ClickEvent. */
        data object LoadBrands : Action
        /** Open and close the brand list: ClearSelection, HideBrandList. */
        data object ShowBrandPicker : Action
        data object HideBrandPicker : Action
        /** Open and close the model list: ShowModelList, HideModelList. */
        data object ShowModelPicker : Action
        data object HideModelPicker : Action
        /** A brand or model picked from the list: BrandSelected, ModelSelected. */
        data class SelectBrand(val brand: CarBrand) : Action
        data class SelectModel(val model: CarModel) : Action
        /** The inputs for a brand or model not in the lists: ShowCustomBrandInput, ShowCustomModelInput; closing either is HideCustomInputs. */
        data object ShowCustomBrandInput : Action
        data object ShowCustomModelInput : Action
        data object HideCustomBrandInput : Action
        data object HideCustomModelInput : Action
        /** A brand or model typed in: picked as one without id (a custom one), then the input closes. */
        data class AddCustomBrand(val name: String) : Action
        data class AddCustomModel(val name: String) : Action
        /** Open and close the delete confirmation: DeleteClicked, ClickConfirmModel; confirming it is DeleteConfirmed. */
        data object ShowDeleteSheet : Action
        data object HideDeleteSheet : Action
        data object ConfirmDelete : Action
        /** Save the car with the typed numbers and the chosen brand and model: SaveCar. */
        data class Save(val carNumber: String, val techPassport: String) : Action
    }

    /**
     * Translates each screen Action into CarEvents. Every Action maps to exactly one event except
     * AddCustomBrand and AddCustomModel, which send two.
     */
    fun handle(action: Action) {
        when (action) {
            is Action.LoadCar -> onAction(EditCar(action.carId))
            Action.LoadBrands -> onAction(ClickEvent)
            Action.ShowBrandPicker -> onAction(ClearSelection)
            Action.HideBrandPicker -> onAction(HideBrandList)
            Action.ShowModelPicker -> onAction(ShowModelList)
            Action.HideModelPicker -> onAction(HideModelList)
            is Action.SelectBrand -> onAction(BrandSelected(action.brand))
            is Action.SelectModel -> onAction(ModelSelected(action.model))
            Action.ShowCustomBrandInput -> onAction(ShowCustomBrandInput)
            Action.ShowCustomModelInput -> onAction(ShowCustomModelInput)
            // Either hide action closes both custom inputs.
            Action.HideCustomBrandInput, Action.HideCustomModelInput -> onAction(HideCustomInputs)
            is Action.AddCustomBrand -> {
                // The selection runs before the input closes, so the BrandSelected rules above
                // decide whether the current model survives the new custom brand.
                onAction(BrandSelected(CarBrand(brandName = action.name)))
                onAction(HideCustomInputs)
            }
            is Action.AddCustomModel -> {
                onAction(ModelSelected(CarModel(modelName = action.name)))
                onAction(HideCustomInputs)
            }
            Action.ShowDeleteSheet -> onAction(DeleteClicked)
            Action.HideDeleteSheet -> onAction(ClickConfirmModel)
            Action.ConfirmDelete -> onAction(DeleteConfirmed)
            is Action.Save -> onAction(
                SaveCar(
                    state.value.brands.selected as CarBrand?,
                    state.value.models.selected as CarModel?,
                    action.carNumber,
                    action.techPassport,
                ),
            )
        }
    }

    /**
     * MutableStateFlow.update may call function more than once when another update lands at the
     * same time, so function should only compute the new state.
     */
    fun updateState(function: (UiState) -> UiState) {
        mutableState.update(function)
    }

    companion object {
        /**
         * Launches ViewModelTask in viewModelScope, so the work is cancelled when the view model
         * is cleared.
         */
        @JvmStatic
        fun runInViewModelScope(viewModel: ParkingViewModel, function: () -> Unit) {
            viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, function, null, 24))
        }
    }
}
