package maps

/** The map's look (normal, satellite, hybrid …): the maps-compose MapType, as the izzy map names it. */
typealias MapTypeEnum = com.google.maps.android.compose.MapType

/** The same maps-compose MapType, as the map type selector (app.cards5) names it. */
typealias MapType = com.google.maps.android.compose.MapType
