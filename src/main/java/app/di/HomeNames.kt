package app.di

/**
 * HomeScreenKt's names for what stands here under others: SettingsScreen's view model is the
 * StartupViewModel (ContentLambda passes one), and its UiLambda is ComposableScreen (same fourteen
 * arguments in the same order, handing StartupViewModel on to MainScreenContent).
 */
typealias FingerprintViewModel = StartupViewModel
typealias UiLambda = ComposableScreen
