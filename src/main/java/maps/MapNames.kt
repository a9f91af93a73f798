package maps

import app.hybrid.MapNavigator

/** The map apps a route can open in. */
val mapPackages: List<String> get() = MapNavigator.mapPackages
