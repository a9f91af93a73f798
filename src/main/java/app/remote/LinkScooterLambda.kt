package app.remote

import app.api.IzzyScooterApi
import uz.atto.android.core.models.scooters.izzy.LinkRequest

class LinkScooterLambda(
    private val izzyApi: IzzyScooterApi,
    private val scooterId: String
) {
    /**
     * Linking sends the ID inside a request body, while unlinking passes it directly.
     */
    suspend operator fun invoke() = izzyApi.linkVehicle(LinkRequest(scooterId))
}

class UnlinkScooterLambda(
    private val izzyApi: IzzyScooterApi,
    private val scooterId: String
) {
    suspend operator fun invoke() = izzyApi.unlinkVehicle(scooterId)
}
