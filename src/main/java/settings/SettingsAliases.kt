package settings

/** The app's settings classes, named here by the files of this package. */
typealias AppSettings = app.settings.AppSettings
typealias UserSettings = app.settings.UserSettings
