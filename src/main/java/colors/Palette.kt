package colors

/** The named colours of single widgets (theme.Palette). */
typealias Palette = theme.Palette
