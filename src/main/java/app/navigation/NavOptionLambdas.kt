package app.navigation

/** The railway screens' navigation and drawing callbacks (app.railways.ScreenLambdas) as the home navigation names them. */
typealias NavOptionLambdas = app.railways.ScreenLambdas
