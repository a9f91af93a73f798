package storage

/** The app's settings store (app.settings.AppSettings) under the name the menu code uses. */
typealias AppPreferences = app.settings.AppSettings
