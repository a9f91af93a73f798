package clustering

/** A marker the map clusters, under the name the scooter markers implement. */
typealias MapItem = com.google.maps.android.clustering.ClusterItem
