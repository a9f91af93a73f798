package colors

/** One of the app's colour themes, under the name AppActivityLambda imports it by. */
typealias ThemeColors = palette.ThemeColors
