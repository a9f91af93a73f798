package app.ui

import app.scooter.map.ReportScreen
import kotlin.jvm.internal.f0_2
import navigation.NavigationHelper

/**
 * A one-argument callback of the scooter map, chosen by [kind], over two value holders, the nav
 * controller and a flag. Kind 16 (the map destination, app.fares.ScreenLambda kind 1): report a
 * problem with a vehicle: the vehicle goes into the holder that the report destination
 * (NavContentLambda's report form) reads, the issue holder keeps the issue type chosen so far, and
 * the nav graph goes to ReportScreen. [singleTop] (false there) keeps one report screen on the back
 * stack when true. Written from that call site (no body in the first commit).
 */
class UiLambda(
    private val kind: Int,
    private val vehicleRef: f0_2,
    /** The issue holder, which the report form reads with the vehicle. */
    val issueRef: f0_2,
    private val navController: androidx.navigation.NavController,
    private val singleTop: Boolean,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            16 -> {
                vehicleRef.a = p1
                if (singleTop) {
                    navController.navigate(ReportScreen.INSTANCE) { launchSingleTop = true }
                } else {
                    NavigationHelper.navigate(navController, ReportScreen.INSTANCE)
                }
            }
            else -> throw IllegalStateException("UiLambda: no callback of kind $kind")
        }
    }
}
