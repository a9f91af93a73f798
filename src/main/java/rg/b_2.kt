@file:Suppress("ClassName")

package rg

/** The maps utility library's cluster item, under its R8 name. */
typealias b_2 = com.google.maps.android.clustering.ClusterItem
