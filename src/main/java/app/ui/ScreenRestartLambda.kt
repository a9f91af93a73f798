package app.ui

/** The merged-lambda hub whose kind 1 restarts MainMenuContent, under the name that screen gives it. */
typealias ScreenRestartLambda = app.ui.ContentLambda3
