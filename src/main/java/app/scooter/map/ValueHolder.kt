package app.scooter.map

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import uz.genesis.asop.ui.scooters.ScooterMapActivity

/** The scooter map's location updates: they keep the user's last position in the view model. */
class ValueHolder(private val activity: ScooterMapActivity, private val kind: Int) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        val viewModel = activity.getScooterViewModel()
        viewModel.lastLocation = location
        viewModel.userLatLng = LatLng(location.latitude, location.longitude)
        viewModel.locationState.value = viewModel.userLatLng
    }
}
