package themes

/** The theme in force (the colours provider the app theme is drawn with). */
typealias ThemeOption = app.colors.ColorsProvider
