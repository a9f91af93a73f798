/*
 * Runs one of several short jobs that never suspend, chosen by an integer kind, against a receiver
 * cast to the type that kind expects. Callers invoke it as a two-argument function. invoke asks
 * create for a fresh copy bound to the same receiver and kind, then runs invokeSuspend on that
 * copy at once. Depending on kind, the body hands a follow-up lambda to Launchers, calls refresh
 * on an ads or list source, fills a state holder with installed apps, or works on window insets.
 * The caller gets Unit back synchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flow

import android.os.Build
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.c
import app.cards3.TopUpViewModel
import app.coroutines2.MultiStateSuspendLambda
import app.coroutines5.MultiActionLambda
import app.coroutines5.UserViewModel
import app.di.AdsManager
import app.railways.PaymentViewModel
import app.scanner.codec.ScreenConfig
import app.scanner.codec.configure
import app.tickets.BusTicketViewModel
import app.tickets.CreateOrderLambda
import com.google.android.gms.internal.mlkit_vision_face_bundled.sf_2
import com.scottyab.rootbeer.RootBeerNative
import coroutines.Launchers
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Scanner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import maps.mapPackages
import paging.PagedListViewModel
import rootcheck.RootChecker
import rootcheck.RootPaths
import strings.TextConcat
import text.Builders
import util.reportError
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import uz.genesis.asop.ui.parking.ParkingActivity
import uz.genesis.asop.ui.scooters.ScooterMapActivity
import uz.genesis.asop.ui.splash.SplashScreenActivity

/**
 * Suspend lambda shared by several screens: [kind] selects the body to run and
 * [receiver] is the object that body works on.
 */
internal class DispatchSuspendLambda(
    val receiver: Any,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The completion is cast to Continuation<Any?> because the constructor needs that type, and
     * the new instance is cast back to Continuation<Unit> to match the override's signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Each case casts receiver again to its kind's type, so a mismatched receiver fails here
        // with ClassCastException. Kinds without a case fall into else and come out as kind 15.
        // For example, kind 9 yields a copy with kind 15 whose receiver must be a ScreenConfig.
        return when (kind) {
            0 -> DispatchSuspendLambda(receiver as PaymentViewModel, continuation, 0)
            1 -> DispatchSuspendLambda(receiver as ScooterMapActivity, continuation, 1)
            3 -> DispatchSuspendLambda(receiver as PagedListViewModel, continuation, 3)
            4 -> DispatchSuspendLambda(receiver as TerminalsActivity, continuation, 4)
            5 -> DispatchSuspendLambda(receiver as AdsManager, continuation, 5)
            6 -> DispatchSuspendLambda(receiver as UserViewModel, continuation, 6)
            7 -> DispatchSuspendLambda(receiver as IptvActivity, continuation, 7)
            11 -> DispatchSuspendLambda(receiver as BusTicketViewModel, continuation, 11)
            12 -> DispatchSuspendLambda(receiver as ParkingActivity, continuation, 12)
            13 -> DispatchSuspendLambda(receiver as TopUpViewModel, continuation, 13)
            14 -> DispatchSuspendLambda(receiver as CinemasActivity, continuation, 14)
            else -> DispatchSuspendLambda(receiver as ScreenConfig, continuation, 15)
        } as Continuation<Unit>
    }

    /**
     * The first argument goes to create but no body reads it. The second must be a Continuation,
     * or the cast throws before any work starts.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as DispatchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * No branch suspends, so the method returns Unit directly rather than a suspension marker.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure if this was resumed with one, so no body runs on a failed result.
        result.getOrThrow()
        when (kind) {
            0 -> {
                val viewModel = receiver as PaymentViewModel
                // Starts follow-up lambda variant 1 on the payment view model through Launchers.
                Launchers.launchAction(viewModel, null, MultiStateSuspendLambda(viewModel, null, 1), 3)
            }
            1 -> {
                val activity = receiver as ScooterMapActivity
                // Keeps only the packages from mapPackages that the package manager resolves. A
                // lookup that throws is reported and yields null, which mapNotNull drops, so an
                // app that can't be found just doesn't appear.
                val installedScooterApps =
                    mapPackages.mapNotNull { packageName ->
                        val packageManager = activity.packageManager
                        val packageInfo = try {
                            // On API 33 and up the flags come from a helper call; older versions
                            // pass the plain int 0.
                            if (Build.VERSION.SDK_INT >= 33) {
                                packageManager.getPackageInfo(packageName, androidx.activity.t_2.c())
                            } else {
                                packageManager.getPackageInfo(packageName, 0)
                            }
                        } catch (e: Exception) {
                            reportError(e)
                            null
                        }

                        packageInfo?.let {
                            // Label and icon stay null when the package info carries no
                            // applicationInfo.
                            AppInfo(
                                packageName = packageName,
                                name = it.applicationInfo?.loadLabel(activity.packageManager),
                                icon = it.applicationInfo?.loadIcon(activity.packageManager),
                            )
                        }
                    }
                // The list is assigned once, after every package has been checked, so observers
                // see a single complete update.
                activity.scooters.value = installedScooterApps
            }
            3 -> {
                val viewModel = receiver as PagedListViewModel
                viewModel.loadMore()
                viewModel.refresh()
            }
            4 -> {
                // Runs the same lookup as kind 1, but the result goes to the terminals holder.
                val activity = receiver as TerminalsActivity
                val installedScooterApps =
                    mapPackages.mapNotNull { packageName ->
                        val packageManager = activity.packageManager
                        val packageInfo = try {
                            if (Build.VERSION.SDK_INT >= 33) {
                                packageManager.getPackageInfo(packageName, androidx.activity.t_2.c())
                            } else {
                                packageManager.getPackageInfo(packageName, 0)
                            }
                        } catch (e: Exception) {
                            reportError(e)
                            null
                        }

                        packageInfo?.let {
                            AppInfo(
                                packageName = packageName,
                                name = it.applicationInfo?.loadLabel(activity.packageManager),
                                icon = it.applicationInfo?.loadIcon(activity.packageManager),
                            )
                        }
                    }
                activity.terminals.value = installedScooterApps
            }
            5 -> (receiver as AdsManager).refresh()
            6 -> {
                val viewModel = receiver as UserViewModel
                // Unlike kinds 0, 11 and 13, this goes through launchTask with only the view
                // model, the lambda and the flag.
                Launchers.launchTask(viewModel, MultiActionLambda(viewModel, null, 1), 3)
            }
            7 -> {
                // Builds an insets controller from the activity's current window and its decor
                // view, and passes false to it. Nothing is returned or stored.
                val activity = receiver as IptvActivity
                val window = activity.window
                val decorView = activity.window.decorView
                WindowInsetsControllerCompat(window, decorView).c(false)
            }
            11 -> {
                val viewModel = receiver as BusTicketViewModel
                // Starts the order-creation lambda, variant 1, for the bus ticket view model.
                Launchers.launchAction(viewModel, null, CreateOrderLambda(viewModel, null, 1), 3)
            }
            12 -> (receiver as ParkingActivity).adManager.refresh()
            13 -> {
                val viewModel = receiver as TopUpViewModel
                // Same launch pattern as kind 0, but with variant 19 of the multi-state lambda on
                // the top-up view model.
                Launchers.launchAction(viewModel, null, MultiStateSuspendLambda(viewModel, null, 19), 3)
            }
            // Kinds 12 and 14 refresh the ad manager held by their activity. The else branch below
            // handles kind 15 and passes configure the coroutine context this lambda runs in.
            14 -> (receiver as CinemasActivity).adManager.refresh()
            else -> (receiver as ScreenConfig).configure(context)
        }
        return Unit
    }
}
