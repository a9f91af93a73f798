package qc

// Google Maps model classes under the names the files use.
typealias g_2 = com.google.android.gms.maps.model.MapStyleOptions
typealias i_2 = com.google.android.gms.maps.model.MarkerOptions
typealias b_2 = com.google.android.gms.maps.model.BitmapDescriptor
