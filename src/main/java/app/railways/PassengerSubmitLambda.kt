/*
 * Submits the passenger form from the orders view model's state. Case 0 adds an existing passenger
 * by its user id. Any other index builds a passenger record with trimmed names and document number
 * and saves it. After a success, each path reloads the active orders and then emits a navigation
 * or saved event in the view model's scope.
 */
package app.railways

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.railways.Passenger

internal class PassengerSubmitLambda(
    private val viewModel: OrdersViewModel,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val state = viewModel.state.value
                // Without a user id, case 0 adds, reloads and emits nothing.
                val passengerId = state.userId ?: return
                viewModel.passengersRepo.addPassengerById(passengerId)
                viewModel.reloadOrders()
                // The event is sent in a separate coroutine, so invoke can return before it is
                // processed.
                viewModel.viewModelScope.launch {
                    viewModel.processEvent(NavigateBack)
                }
            }
            else -> {
                val state = viewModel.state.value
                val docType = state.docType
                val docOrigin = state.docOrigin
                // Some document types imply the nation code; otherwise it comes from the document origin.
                val nationCode = when (docType?.value) {
                    "ЗП" -> "RUS"
                    "ПУ" -> "UZB"
                    "СР" -> "UZB"
                    "УЛ" -> "UZB"
                    else -> docOrigin?.value
                }
                val result = Passenger(
                    id = state.userId,
                    lastName = state.lastName.trim(),
                    firstName = state.firstName.trim(),
                    secondName = state.middleName.trim(),
                    birthDate = state.birthday,
                    gender = state.gender,
                    docType = docType?.value,
                    docNumber = state.docNumber.trim(),
                    nationCode = nationCode,
                    locationId = docOrigin?.regionId,
                )
                val saved = viewModel.passengersRepo.addPassenger(result)
                // When addPassenger returns false, the form gets no reload and no PassengerSaved
                // event.
                if (saved) {
                    viewModel.reloadOrders()
                    viewModel.viewModelScope.launch {
                        viewModel.processEvent(PassengerSaved)
                    }
                }
            }
        }
    }
}
