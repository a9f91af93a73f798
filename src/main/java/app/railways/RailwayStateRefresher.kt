/*
 * Updates a train-search view model in two independent suspend steps. One loads the selected car's
 * schema into an HTML page emitted on a flow, and the other reloads user info into state.
 */
package app.railways

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import uz.genesis.asop.R

class RailwayStateRefresher(
    private val owner: TrainSearchViewModel
) {

    suspend fun loadSchema() {
        // Does nothing when no car or no schema path is selected.
        val currentCar = owner.state.value.selectedCar ?: return
        val path2d = currentCar.schemaPath ?: return
        try {
            val schema = owner.railwaysRepo.api.getSchema(path2d)
            val html = owner.trainCarHtmlTemplate.replace("{{SCHEMA_SVG}}", schema)
            owner.selectedCarFlow.tryEmit(html)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw RuntimeException(owner.context.getString(R.string.could_not_get_train_car_schema), e)
        }
    }

    suspend fun refreshUser() {
        if (!owner.userPrefs.isLoggedIn) return
        val userInfo = owner.userRepo.getUserInfo()
        owner.stateFlow.update {
            it.copy(userInfo = userInfo)
        }
    }
}
