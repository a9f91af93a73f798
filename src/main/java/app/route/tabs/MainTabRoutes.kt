package app.route.tabs

import app.route.HistoryRoute
import app.route.Home
import app.route.MenuOverview
import app.route.MonitoringRoute

// The main screen's tab routes as values, the way Kotlin reads a singleton: the Java route
// classes' INSTANCE (the trip history tab is HistoryRoute). MainScreen imports them under the
// route names.
val HomeTab: Home get() = Home.INSTANCE
val MenuTab: MenuOverview get() = MenuOverview.INSTANCE
val TripHistoryTab: HistoryRoute get() = HistoryRoute.INSTANCE
val MonitoringTab: MonitoringRoute get() = MonitoringRoute.INSTANCE
