package app.markers

/** A map marker's icon: the Maps SDK's BitmapDescriptor. */
typealias MarkerIcon = com.google.android.gms.maps.model.BitmapDescriptor
