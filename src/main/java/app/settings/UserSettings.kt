// F1 SCAFFOLD: drop on merge in favour of the F2 part's names for UserSettings.
package app.settings

typealias UserSettings = settings.UserSettings
