package app.remote

import app.api.IzzyScooterApi
import app.api.unlinkVehicle
import uz.atto.android.core.models.scooters.izzy.LinkRequest

class LinkScooterLambda(
    private val repository: IzzyScooterRepository,
    private val scooterId: String,
    private val index: Int
) {
    /**
     * Linking (index 0) sends the ID inside a request body, while unlinking (any other index)
     * passes it directly.
     */
    suspend operator fun invoke() = if (index == 0) repository.izzyApi.linkVehicle(LinkRequest(scooterId)) else UnlinkScooterLambda(repository.izzyApi, scooterId)()
}

class UnlinkScooterLambda(
    private val izzyApi: IzzyScooterApi,
    private val scooterId: String
) {
    suspend operator fun invoke() = izzyApi.unlinkVehicle(scooterId)
}
