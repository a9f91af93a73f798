package app.izzy.ui

import uz.atto.android.core.models.scooters.izzy.IzzyVehicle

/** The selected scooter: its marker item, flagged as selected. */
typealias SelectedVehicle = ScooterMarkerItem

/** The marker's scooter, under the name the map's collectors read it by. */
val ScooterMarkerItem.vehicle: IzzyVehicle get() = izzyVehicle
