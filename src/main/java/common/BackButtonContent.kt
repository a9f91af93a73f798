package common

/** The icon content of the app's back buttons (app.ui.BackIconContent), under the name the sheets use. */
typealias BackButtonContent = app.ui.BackIconContent
