package app.ui

/**
 * The theme's colour roles as ScreenContentLambda's theme wrapper (tag 5) reads them, `colors`,
 * the name a ColorsProvider gives them: theme.ThemeColors holds the roles itself.
 */
internal val theme.ThemeColors.colors: theme.ThemeColors get() = this
