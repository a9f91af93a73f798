package app.coroutines2

import androidx.navigation.NavGraphBuilder
import app.fares.ScreenLambda
import app.scooter.map.MapScreen
import app.scooter.map.QrScanScreen
import app.scooter.map.ReportScreen
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import j3.d_2
import uz.genesis.asop.ui.scooters.ScooterMapActivity

/**
 * A navigation graph builder, chosen by [kind]. Kind 3 is the scooter screen's graph (ScooterMapLambda
 * hands it to its NavHost): the map (app.fares.ScreenLambda kind 1), the QR scanner
 * (RouteContentLambda kind 1) and the vehicle report (NavContentLambda's report form), each given
 * the activity or the navigation controller and the holders of the chosen vehicle and issue type
 * that the map fills.
 */
class ScreenContentLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val builder = p1 as NavGraphBuilder
                val activity = first as ScooterMapActivity
                val navController = second as c8.g0
                val vehicleRef = third as kotlin.jvm.internal.f0_2
                val issueRef = fourth as kotlin.jvm.internal.f0_2
                gb_2.a(builder, MapScreen::class, emptyMap(), emptyList(),
                    d_2(ScreenLambda(activity, navController, vehicleRef, issueRef, 1), 1170531203, true))
                gb_2.a(builder, QrScanScreen::class, emptyMap(), emptyList(),
                    d_2(RouteContentLambda(1, activity, navController), 1170531204, true))
                gb_2.a(builder, ReportScreen::class, emptyMap(), emptyList(),
                    d_2(NavContentLambda(vehicleRef, issueRef, navController), 1170531205, true))
            }
            else -> throw IllegalStateException("ScreenContentLambda2: no graph of kind $kind")
        }
        return Unit
    }
}
