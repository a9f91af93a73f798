package app.coroutines2

import app.dispatch2.*
import app.scooter.map.ReportScreenCalls as ReportScreensKt
import scooters.ColorStyle
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle

/**
 * Composable content lambdas for several screens; [kind] selects which content is emitted
 * and [primary], [secondary] and [tertiary] hold the values it captures.
 */
class NavContentLambda : xk.c_2 {
    /**
     * Picks the branch in f: 0 back or cancel button, 1 bus ticket sheet, 2 vehicle report, 3 card
     * page, 4 trip row, 5 cards screen, 6 transfer screen, 7 parking car page, 8 list row; any
     * other value renders the QR payment screen. Only kind 2 is built; the other cases are in
     * NavContentLambdaUnreachedCases.kt: nothing starts them.
     */
    val kind: Int
    val secondary: Any?
    val primary: Any?
    val tertiary: Any?

    constructor(secondary: Any?, navController: c8.g0?, tertiary: Any?, kind: Int) {
        // Takes secondary first and stores navController as primary, so the branches that read
        // primary as c8.g0 get the controller from here.
        this.kind = kind
        this.secondary = secondary
        this.primary = navController
        this.tertiary = tertiary
    }

    /**
     * Always returns Unit, and receiver is never read. The casts in each branch fix what the three
     * fields, value and changedArg must hold for that kind; a mismatch throws ClassCastException.
     */
    override fun f(receiver: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = n3.n_2.a
        // Each remembered callback below is rebuilt and passed to composer.m0 when its key check
        // reports a change or the slot read from composer.P() is this marker. Otherwise the
        // earlier object is reused.
        val empty = b3.o_2.a
        when (kind) {
            2 -> {
                val vehicleRef = secondary as kotlin.jvm.internal.f0_2
                val reportRef = tertiary as kotlin.jvm.internal.f0_2
                val navController = primary as c8.g0
                val composer = composerArg as b3.w_2
                // Either ref may hold null, and the nullable values go straight to vehicleReport.
                val vehicle = vehicleRef.a as IzzyVehicle?
                val report = reportRef.a as ColorStyle?
                val changed = composer.h(navController)
                var onBack = composer.P()
                if (changed || onBack === empty) {
                    onBack = NavControllerLambda(navController, 18)
                    composer.m0(onBack)
                }
                ReportScreensKt.vehicleReport(vehicle, report, onBack as () -> Unit, composer, 0)
            }
        }
        return Unit
    }

    /**
     * Unlike the first constructor, each argument lands in the field of the same name.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Fixes kind at 2. Branch 2 casts both refs to a non-null type, so a null ref passed here
     * fails there; only the values held inside them may be null.
     */
    constructor(vehicleRef: kotlin.jvm.internal.f0_2?, reportRef: kotlin.jvm.internal.f0_2?, navController: c8.g0?) {
        this.kind = 2
        this.secondary = vehicleRef
        this.tertiary = reportRef
        this.primary = navController
    }
}
