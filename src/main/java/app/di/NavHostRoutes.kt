package app.di

/** The settings nav host's Menu2 destination (vd_2.e with the menu's callbacks). */
typealias DateContent = ComposableRoute

/** The settings nav host's Security destination. */
typealias ScreenContentLambda = PopBackStackRoute
