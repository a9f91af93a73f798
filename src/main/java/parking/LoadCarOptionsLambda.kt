/*
 * Both jobs read the view model's repository and current state. Loading fetches the brands, then
 * decides which brand and model stay selected: a custom choice is kept as it is, otherwise the
 * earlier selection or the car being edited is matched against the fresh data. The lists and
 * selections are then written back into the state. Saving builds an update request from the edited
 * car and the current selections, sends it, and then starts the car-list reload.
 */
package parking

import kotlinx.coroutines.flow.update
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel
import uz.atto.android.core.models.parking.UpdateCarRequest

// Background job of the car editor: kind 0 loads the brand and model options, any other kind saves the car.
class LoadCarOptionsLambda(
   private val viewModel: ParkingViewModel,
   private val kind: Int,
) {
   suspend operator fun invoke() {
      when (kind) {
         0 -> loadCarOptions()
         else -> saveCar()
      }
   }

   private suspend fun loadCarOptions() {
      val brands = viewModel.parkingRepo.getCarBrands()
      val currentState = viewModel.state.value
      val carToEdit = currentState.carToEdit

      val b = currentState.brands
      // A listed selection must be found again among the fetched brands, so if it is no longer
      // there it becomes null.
      val selectedBrand = when {
         b.selected != null && b.isCustom -> b.selected as CarBrand
         b.selected != null -> brands.find { it == b.selected }
         carToEdit != null -> brands.find { it.brandName == carToEdit.brand }
         else -> null
      }

      val m = currentState.models
      val selectedModel = when {
         m.selected != null && m.isCustom -> m.selected as CarModel
         m.selected != null -> selectedBrand?.models?.find { it == m.selected }
         // The model list comes only from the chosen brand, so when no brand matches, both the
         // list and the model selection end up empty.
         carToEdit != null -> selectedBrand?.models?.find { it.modelId == carToEdit.modelId }
         else -> null
      }

      viewModel.mutableState.update {
         it.copy(
            brands = currentState.brands.copy(
               list = brands,
               selected = selectedBrand,
            ),
            models = currentState.models.copy(
               list = selectedBrand?.models ?: emptyList(),
               selected = selectedModel,
            ),
         )
      }
   }

   private suspend fun saveCar() {
      val repo = viewModel.parkingRepo
      val currentState = viewModel.state.value

      val updateCarRequest =
         UpdateCarRequest(
            carId = currentState.carToEdit?.id,
            brand = (currentState.brands.selected as CarBrand?)?.brandName,
            model = (currentState.models.selected as CarModel?)?.modelName,
            modelId = (currentState.models.selected as CarModel?)?.modelId,
         )

      // Call repository to update
      repo.updateCar(updateCarRequest)

      // The car list reloads only after the update call returns.
      viewModel.launchAndThen(GetCarList)
   }
}
