package app.common

/** The app theme in force, as the passenger form reads it: appTheme().colors, appTheme().textFieldColors(). */
fun appTheme(): AppTheme = AppTheme
