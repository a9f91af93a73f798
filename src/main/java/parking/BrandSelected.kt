/*
 * Event that hands a picked car brand to ParkingViewModel.onAction.
 */
package parking

import uz.atto.android.core.models.parking.CarBrand

data class BrandSelected(val brand: CarBrand) : CarEvent
