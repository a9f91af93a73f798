package home

/** The trip-history route (app.route.HistoryRoute) as the menu navigates to it. */
val HistoryRoute: app.route.HistoryRoute get() = app.route.HistoryRoute.INSTANCE
