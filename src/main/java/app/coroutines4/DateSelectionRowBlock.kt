package app.coroutines4

/** The merged-lambda hub whose kind 4 restarts DateSelectionRow (viewModel, modifier), under the name that screen gives it. */
typealias DateSelectionRowBlock = ParameterizedContent
