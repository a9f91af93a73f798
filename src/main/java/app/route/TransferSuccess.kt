/*
 * Declares a serializable screen route that carries a transfer request and prints a shorter label.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uz.atto.android.core.models.cards.TransferRequest

@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.Transfers.Success")
data class TransferSuccess(
        val transferRequest: TransferRequest,
) : ScreenRoute {
    /**
     * This replaces the generated "TransferSuccess(" prefix with "Success(". The request is still
     * printed in full through its own toString.
     */
    override fun toString(): String = "Success(transferRequest=$transferRequest)"
}
