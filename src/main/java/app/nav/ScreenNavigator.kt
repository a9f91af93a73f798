package app.nav

/** A navigation Navigator, as the files name the type. */
typealias ScreenNavigator = androidx.navigation.Navigator<*>
