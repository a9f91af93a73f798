/*
 * Chooses one screen by kind, casts captured and extra to that screen's inputs, and always returns
 * Unit. Each branch takes its composer from arg3 and builds its callbacks in one shared pattern.
 * It calls h on the captured object and takes the value from P. When h returned true or that value
 * is the empty marker, it builds a new callback and passes it to m0. The callbacks, cast to
 * function types, then go to a screen composable along with the composer and a trailing 0, while
 * kind 5 builds none and passes its captured function straight to the menu.
 */
package app.coroutines2

import app.dispatch2.*
import android.content.Context
import app.platform.AndroidCompositionLocals_androidKt
import app.cards2.MenuComposables
import app.common.BoundMethodReference
import app.common.CapturedLambda
import app.compose.ComposableFunction
import app.scooter.map.MapActionLambda
import app.scooter.map.QrScanScreenCalls as QrScanScreenKt
import app.scooter.map.uiState
import app.core2.QrScannerScreen2Calls as QrScannerScreen2
import app.hybrid.ComponentToggler
import app.layout.ActivityNavLambda
import app.payment.QrPaymentReference
import app.qrpayment.QrPaymentViewModel
import app.transit.HomeState
import app.transit.StationsViewModel
import app.ui2.ThemeSettingsCalls as ThemeSettingsKt
import com.google.mlkit.vision.core.CameraSource
import ui.stationpicker.StationPickerScreen
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity
import uz.genesis.asop.ui.scooters.ScooterMapActivity

/**
 * Navigation route and list item content, selected by [kind].
 * Callbacks are remembered in the composer's slot table and recreated only when their captures change.
 * The cases for kinds 0, 3, 4, 6, 7, 8 and 9 are in RouteContentLambdaUnreachedCases.kt: nothing
 * starts them.
 */
public class RouteContentLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?
) : ComposableFunction {

    public override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val modifierCompanion = n3.n_2.a
        // empty is compared by identity (===), so only that exact marker object triggers a first
        // build; any other value from P is kept as the callback.
        val empty = b3.o_2.a
        // Any kind other than 1, 2, 5 and 10, negative values included, falls through to the
        // QR scanner branch.
        when (kind) {
            // For the scooter map route, captured must be a ScooterMapActivity and extra a c8.g0,
            // or the casts throw ClassCastException. The screen state is read from the activity's
            // view model before any callback is built.
            1 -> {
                val activity = captured as ScooterMapActivity
                val navController = extra as c8.g0
                val composer = arg3 as b3.w_2
                val state = activity.scooterViewModel.uiState
                val backChanged = composer.h(navController)
                var onBack = composer.P()
                if (backChanged || onBack === empty) {
                    onBack = NavControllerLambda(navController, 19)
                    composer.m0(onBack)
                }
                // h is called on activity once per callback, so the result and error callbacks
                // each get their own check and stored value rather than sharing one.
                val resultChanged = composer.h(activity)
                var onResult = composer.P()
                if (resultChanged || onResult === empty) {
                    onResult = MapActionLambda(activity, 0)
                    composer.m0(onResult)
                }
                val errorChanged = composer.h(activity)
                var onError = composer.P()
                if (errorChanged || onError === empty) {
                    onError = MapActionLambda(activity, 1)
                    composer.m0(onError)
                }
                QrScanScreenKt.QrScanScreen(
                    state,
                    onBack as Function0<*>,
                    onResult as Function1<*, *>,
                    onError as Function1<*, *>,
                    composer,
                    0
                )
            }
            // For the theme settings route, the context is read with j before the toggler is
            // looked up, so it is ready for the ComponentToggler constructor.
            2 -> {
                val navController = captured as c8.g0
                val content = extra as Function2<*, *, *>
                val composer = arg3 as b3.w_2
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                var rememberedToggler = composer.P()
                // Unlike the other callbacks, the toggler is checked only against the empty
                // marker, with no h call, so once stored the same ComponentToggler is kept even if
                // the context later differs.
                if (rememberedToggler === empty) {
                    rememberedToggler = ComponentToggler(context)
                    composer.m0(rememberedToggler)
                }
                val toggler = rememberedToggler as ComponentToggler
                val backChanged = composer.h(navController)
                var onBack = composer.P()
                if (backChanged || onBack === empty) {
                    onBack = NavControllerLambda(navController, 21)
                    composer.m0(onBack)
                }
                // alias is read on every call and not stored, so ThemeSettings gets the value
                // appSettings returns at that moment.
                val alias = toggler.appSettings.currentAlias()
                val toggleChanged = composer.h(toggler)
                var onToggle = composer.P()
                if (toggleChanged || onToggle === empty) {
                    onToggle = CapturedLambda(23, toggler)
                    composer.m0(onToggle)
                }
                ThemeSettingsKt.ThemeSettings(
                    onBack as Function0<*>,
                    content,
                    alias,
                    onToggle as Function1<*, *>,
                    composer,
                    0
                )
            }
            // In the menu branch the composer is cast to b3.p_2 rather than b3.w_2, and the state
            // value is cast to a nullable HomeState, so a null state reaches Menu unchanged.
            5 -> {
                val content = captured as Function1<*, *>
                val homeStateState = extra as b3.z2_2<*>
                val composer = arg3 as b3.p_2
                MenuComposables.Menu(
                    content,
                    homeStateState.value as HomeState?,
                    null,
                    composer,
                    0
                )
            }
            // In the station picker branch, three callbacks, each with its own check, feed
            // StationPickerScreen, and its remaining arguments are fixed to null and false.
            10 -> {
                val activity = captured as QrPaymentActivity
                val navController = extra as c8.g0
                val composer = arg3 as b3.w_2
                val finishChanged = composer.h(activity)
                var onFinish = composer.P()
                if (finishChanged || onFinish === empty) {
                    onFinish = QrPaymentReference(0, activity, QrPaymentActivity::class.java, "finish", "finish()V", 0, 7)
                    composer.m0(onFinish)
                }
                // Kotlin's or evaluates both operands, so h runs on activity and on navController
                // every time; with || the second call would be skipped whenever the first returned
                // true.
                val navigateChanged = composer.h(activity) or composer.h(navController)
                var onNavigateUp = composer.P()
                if (navigateChanged || onNavigateUp === empty) {
                    onNavigateUp = ActivityNavLambda(17, activity, navController)
                    composer.m0(onNavigateUp)
                }
                // The pin callback is keyed on this view model, so a different StationsViewModel
                // instance gets a new reference on the next pass.
                val viewModel = activity.paymentViewModel.value as StationsViewModel
                val pinChanged = composer.h(viewModel)
                var onTogglePin = composer.P()
                if (pinChanged || onTogglePin === empty) {
                    // The reference carries viewModel with the name and JVM signature of
                    // toggleStationPin, which returns a Job, and is later cast to a
                    // MetroStation-to-Unit function for the screen.
                    onTogglePin = BoundMethodReference(
                        1,
                        viewModel,
                        StationsViewModel::class.java,
                        "toggleStationPin",
                        "toggleStationPin(Luz/atto/android/core/models/stations/MetroStation;)Lkotlinx/coroutines/Job;",
                        8,
                        19
                    )
                    composer.m0(onTogglePin)
                }
                StationPickerScreen(
                    onFinish as Function0<Unit>,
                    onNavigateUp as Function1<MetroStation, Unit>,
                    onTogglePin as Function1<MetroStation, Unit>,
                    null,
                    null,
                    false,
                    false,
                    false,
                    composer,
                    0
                )
            }
            else -> {
                // In the QR scanner fallback, extra's value must be a Boolean, because a null
                // fails the non-null cast below. The camera cast is nullable, so a missing
                // CameraSource is accepted.
                val activity = captured as QrPaymentActivity
                val flag = extra as b3.z2_2<*>
                val camera = activity.lazyNfcHandler.value as CameraSource?
                val enabled = flag.value as Boolean
                val viewModel = activity.viewModel
                val composer = arg3 as b3.w_2
                val scanChanged = composer.h(viewModel)
                var onScanned = composer.P()
                if (scanChanged || onScanned === empty) {
                    // Rebuilt whenever h flags viewModel, this refers to onBusTerminalIdScanned,
                    // which takes the scanned String.
                    onScanned = BoundMethodReference(
                        1,
                        viewModel,
                        QrPaymentViewModel::class.java,
                        "onBusTerminalIdScanned",
                        "onBusTerminalIdScanned(Ljava/lang/String;)Lkotlinx/coroutines/Job;",
                        8,
                        18
                    )
                    composer.m0(onScanned)
                }
                val backChanged = composer.h(activity)
                var onBack = composer.P()
                if (backChanged || onBack === empty) {
                    // This is the same finish() reference as in kind 10 except for the last
                    // argument, 5 instead of 7.
                    onBack = QrPaymentReference(0, activity, QrPaymentActivity::class.java, "finish", "finish()V", 0, 5)
                    composer.m0(onBack)
                }
                QrScannerScreen2.QrScanner(
                    camera,
                    enabled,
                    onScanned as Function1<*, *>,
                    onBack as Function0<*>,
                    composer,
                    0
                )
            }
        }
        // Every branch, the fallback included, ends here, so the caller always receives Unit.
        return Unit
    }
}
