package app.theme

/** The theme in force (theme.ThemeState, the activities' theme state value) as app.theme names it. */
typealias ThemeState = theme.ThemeState
