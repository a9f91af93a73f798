@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.scooters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.izzy.ui.RideInfoCard
import app.izzy.ui.VehicleListDialog
import uz.atto.android.core.models.scooters.izzy.RideInfo

/**
 * The scooter map's ride pieces (app.izzy.ui) in the R8 form the hub calls (composer and flags
 * last): the running ride's card (ring, finish) and the list of the user's rides in a sheet.
 */
object ScooterScreens {
    @JvmStatic
    fun rideSummary(
        rideInfo: RideInfo, onRingClick: Function0<*>, onFinishRideClick: Function0<*>, modifier: Modifier,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            RideInfoCard(rideInfo, onRingClick as () -> Unit, onFinishRideClick as () -> Unit, modifier)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun scooterList(
        list: List<*>, onRingClick: Function1<*, *>, onFinishRideClick: Function1<*, *>, onDismiss: Function0<*>,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            VehicleListDialog(
                list as List<RideInfo>, onRingClick as (RideInfo) -> Unit, onFinishRideClick as (RideInfo) -> Unit,
                onDismiss as () -> Unit
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
