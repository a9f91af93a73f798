/*
 * Shows the nearby-parking navigation screen, handing it this activity and its
 * NearbyParkingViewModel, with the repository and navigator fields filled by injection.
 */
package uz.genesis.asop.ui.parking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ui.bridge.InjectableActivity
import app.di.AdsManager
import javax.inject.Inject
import parking.NearbyParkingViewModel
import app.remote.ParkingRepository

class ParkingActivity: InjectableActivity(24) {
    @Inject
    lateinit var parkingRepository: ParkingRepository

    @Inject
    lateinit var parkingNavigator: AdsManager

    /**
     * Scoped through viewModels(), so the same instance survives configuration changes and is the
     * one the screen receives.
     */
    private val parkingViewModel: NearbyParkingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ParkingNavigationScreen(
                this, parkingViewModel, null, null
            )
        }
    }
}
