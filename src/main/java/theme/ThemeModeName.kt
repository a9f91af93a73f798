package theme

/** The theme in force (LocalAppTheme's value) under the name the ad screen reads it by. */
typealias ThemeMode = ColorsProvider
