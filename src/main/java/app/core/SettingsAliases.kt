package app.core

/** The app's settings class, named here by the files of this package. */
typealias AppSettings = app.settings.AppSettings
