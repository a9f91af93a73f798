package screens

import parking.OptionState
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel

/**
 * The car form after [brand] was picked: the brand list closes with it chosen (a brand without
 * brandId counts as custom), and the model list offers its models with [keptModel] still chosen.
 */
class SelectionUpdate(
    private val brand: CarBrand,
    private val brands: OptionState,
    private val models: OptionState,
    private val keptModel: CarModel?,
    private val kind: Int,
) : (parking.UiState) -> parking.UiState {
    override fun invoke(state: parking.UiState): parking.UiState = state.copy(
        brands = brands.copy(selected = brand, showList = false, isCustom = brand.brandId == null),
        models = models.copy(
            list = brand.models.orEmpty(),
            selected = keptModel,
            isCustom = keptModel != null && models.isCustom,
        ),
    )
}
