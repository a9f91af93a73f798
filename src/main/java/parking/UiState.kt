/*
 * Editor state: the car being edited, a delete-confirmation flag, and the brand and model pickers.
 */
package parking

import uz.atto.android.core.models.parking.RegisteredCar

data class UiState(
      val carToEdit: RegisteredCar?,
      val showDeleteConfirmation: Boolean,
      val brands: OptionState,
      val models: OptionState,
)
