package app.fenrafen

import app.base.NavItem
import app.navigation.NavigationHelper
import app.route.MonitoringRoute

/*
 * Case of ActionLambda that nothing in the app starts (it is built only with kind 0, by
 * app.railways.ContentLambda's seat grid) and that names a class the first commit lacks under any
 * name: app.navigation.NavigationHelper with navigate(callback, route) and handleResult (the
 * else case). Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */

@Suppress("UNCHECKED_CAST")
private fun otherKinds(kind: Int, target: Any?, extra: Any?, other: Any?, flag: Boolean) {
        when (kind) {
            else -> {
                val item = target as NavItem
                val openTab = extra as () -> Unit
                val navigationHelper = other as NavigationHelper
                if (!flag) {
                    val route = item.route
                    if (route is MonitoringRoute) openTab()
                    else navigationHelper.navigate({ code, context ->
                        navigationHelper.handleResult(code, context)
                    }, route)
                }
            }
        }
}
