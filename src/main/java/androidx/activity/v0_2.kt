/*
 * Runs one of several unrelated UI actions when invoked with no arguments, picking the action by
 * the index fixed at construction and casting the stored receiver to the type that action needs.
 * Most actions close a screen, start another activity, request a permission, or push an event or
 * use case into a view model. A few ignore the receiver and report facts about the current thread.
 * Whoever builds the reference must pair the index with a matching receiver, because nothing
 * checks the pair before the cast.
 */
package androidx.activity

import android.content.Intent
import android.os.Build
import android.os.Looper
import app.base.UseCaseViewModel
import camera.OutputOptions
import cards.CardsNavigation
import com.google.android.gms.internal.mlkit_vision_face_bundled.za_2
import railways.BookingViewModel
import app.railways.LoadDetailedTrainInfo
import app.railways.OpenInBrowser
import app.railways.arrivalStation
import app.railways.date
import app.railways.departureStation
import app.railways.seatClass
import app.railways.train
import app.nfc.updateState
import feedback.isAuthorized
import state.ValueProvider
import state.provide
import tasks.IndexedTask
import uz.genesis.asop.AppActivity
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.eSim.ESimActivity
import uz.genesis.asop.ui.face_pay.FacePayActivity
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.intro.IntroActivity
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import uz.genesis.asop.ui.scooters.ScooterMapActivity
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity

// Bound function reference; [index] selects the target that is invoked.
class v0_2(
    Arity: Int,
    Receiver: Any?,
    Owner: Class<*>?,
    Name: String?,
    Signature: String?,
    Flags: Int,
    @JvmField val index: Int
) : kotlin.jvm.internal.o_2(Arity, Flags, Owner, Receiver, Name, Signature), Function0<Any?> {

    /**
     * Each index expects its own receiver type, and casting any other receiver throws
     * ClassCastException. Most branches return Unit, but 24, 25, 26 and 28 return the value
     * they compute.
     */
    override fun invoke(): Any? {
        // Indices 14, 15 and 19 have no branch, so they reach the else branch and need an
        // AppActivity receiver, as does any index below 0 or above 28.
        return when (index) {
            // Branches 0 and 1 run the same call, as do 5 and 8, 9 and 10, and 16 and 18; only the
            // index differs between them.
            0 -> {
                (receiver as OnBackPressedDispatcher).i()
                Unit
            }
            1 -> {
                (receiver as OnBackPressedDispatcher).i()
                Unit
            }
            2 -> {
                (receiver as ESimActivity).finish()
                Unit
            }
            3 -> {
                val activity = receiver as ESimActivity
                // A signed-in user gets the add-card screen; anyone else is sent to sign in first
                // (onShowAddCard, as the cinema page's bridge does).
                if (activity.themeManager.isAuthorized()) {
                    // The add-card screen's result comes back through addCardLauncher. Branch 7
                    // builds the same intent but starts it with startActivity, so it gets no
                    // result back.
                    activity.addCardLauncher.launch(CardsNavigation.createIntent(activity, null, true, false))
                } else {
                    activity.openAuth()
                }
                Unit
            }
            4 -> {
                (receiver as ESimActivity).openAuth()
                Unit
            }
            5 -> {
                (receiver as OnBackPressedDispatcher).g()
                Unit
            }
            6 -> {
                val viewModel = receiver as BookingViewModel
                // With no stored instructions_url no event is sent, though the FAQ title is still
                // read from resources first.
                val url = viewModel.appSettings.preferences().getString("instructions_url", null)
                val title = viewModel.context.getString(uz.genesis.asop.R.string.faq)
                if (url != null) {
                    viewModel.sendEvent(OpenInBrowser(url, title))
                }
                Unit
            }
            7 -> {
                val activity = receiver as RailwayTicketsActivity
                activity.startActivity(CardsNavigation.createIntent(activity, null, true, false))
                Unit
            }
            8 -> {
                (receiver as OnBackPressedDispatcher).g()
                Unit
            }
            9 -> {
                (receiver as FacePayActivity).finish()
                Unit
            }
            10 -> {
                (receiver as FacePayActivity).finish()
                Unit
            }
            11 -> {
                (receiver as FacePayActivity).requestCameraPermission()
                Unit
            }
            12 -> {
                val activity = receiver as FacePayActivity
                // Until the camera is bound the press is ignored: no capture starts and the
                // callback is never called.
                if (activity.isCameraBound.value) {
                    val photoFile = activity.photoFile.value
                    val outputOptions = OutputOptions(photoFile)
                    val imageCapture = activity.imageCapture.value
                    val executor = activity.cameraExecutor.value
                    val callback = activity.photoSavedCallback
                    // Off the main looper the capture is handed over to an executor.
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        za_2.d().execute(IndexedTask(imageCapture, outputOptions, executor, callback, 8))
                    } else {
                        // On the main looper the capture is started directly with the same
                        // executor, callback and output options.
                        imageCapture.startCapture(executor, null, callback, outputOptions)
                    }
                }
                Unit
            }
            13 -> {
                val viewModel = receiver as BookingViewModel
                val stateFlow = viewModel.stateFlow
                // Detailed train info loads only when departure, arrival, date and train are all
                // set; seatClass may be null and is passed as is. Each field rereads
                // stateFlow.value, so a state change between reads can mix values from two
                // snapshots.
                val from = stateFlow.value.departureStation
                if (from != null) {
                    val to = stateFlow.value.arrivalStation
                    if (to != null) {
                        val date = stateFlow.value.date
                        if (date != null) {
                            val train = stateFlow.value.train
                            if (train != null) {
                                val seatClass = stateFlow.value.seatClass
                                UseCaseViewModel.launch(
                                    viewModel,
                                    null,
                                    LoadDetailedTrainInfo(viewModel, from, to, date, train, seatClass, null),
                                    3
                                )
                            }
                        }
                    }
                }
                Unit
            }
            16 -> {
                (receiver as FaresActivity).b().g()
                Unit
            }
            17 -> {
                val activity = receiver as FaresActivity
                // A missing ticket_purchase_warning_link makes this branch do nothing. When the
                // link is present, BrowserActivity receives it as start_url and the public-offer
                // string as title.
                val url = activity.appSettings().preferences().getString("ticket_purchase_warning_link", null)
                if (url != null) {
                    val title = activity.getString(uz.genesis.asop.R.string.public_offer)
                    val intent = Intent(activity, BrowserActivity::class.java)
                    intent.putExtra("start_url", url)
                    if (title != null) {
                        intent.putExtra("title", title)
                    }
                    activity.startActivity(intent)
                }
                Unit
            }
            18 -> {
                (receiver as FaresActivity).b().g()
                Unit
            }
            20 -> {
                val activity = receiver as ScooterMapActivity
                // The permission dialog is hidden before either path runs, so it closes whether or
                // not a system permission request follows.
                activity.permissionDialogVisible.updateState(null, false)
                // Without location permission, updates wait for the launcher's result; with it
                // they start at once through the same call that branch 21 makes.
                if (!activity.hasLocationPermission) {
                    activity.permissionLauncher.launch(activity.locationPermissions)
                } else {
                    activity.startLocationUpdates()
                }
                Unit
            }
            21 -> {
                (receiver as ScooterMapActivity).startLocationUpdates()
                Unit
            }
            22 -> {
                CardsNavigation.start(receiver as BuyMinutesConfirmationActivity, null, 10)
                Unit
            }
            23 -> {
                (receiver as BuyMinutesConfirmationActivity).finish()
                Unit
            }
            24 -> {
                // Branches 24 to 26 use no receiver and return a Boolean instead of Unit, so
                // callers can test which thread they are running on.
                val threadName = Thread.currentThread().name
                threadName.startsWith("Firebase Background Thread #")
            }
            25 -> {
                val threadName = Thread.currentThread().name
                threadName.startsWith("Firebase Blocking Thread #")
            }
            // The result is true off the main thread. isCurrentThread needs API 23, so older
            // versions compare the main looper with the current thread's looper instead. That
            // looper is null on a thread without one, which also counts as off the main thread.
            26 -> !(if (Build.VERSION.SDK_INT >= 23) {
                Looper.getMainLooper().isCurrentThread
            } else {
                Looper.getMainLooper() == Looper.myLooper()
            })
            27 -> {
                (receiver as IntroActivity).finish()
                Unit
            }
            // The provided value is returned as the result of invoke.
            28 -> (receiver as ValueProvider).provide()
            else -> {
                val activity = receiver as AppActivity
                // The else branch mirrors branch 17, using about_us_url and the about-app title;
                // with no stored URL it does nothing.
                val url = activity.appSettings().preferences().getString("about_us_url", null)
                if (url != null) {
                    val title = activity.getString(uz.genesis.asop.R.string.about_app)
                    val intent = Intent(activity, BrowserActivity::class.java)
                    intent.putExtra("start_url", url)
                    if (title != null) {
                        intent.putExtra("title", title)
                    }
                    activity.startActivity(intent)
                }
                Unit
            }
        }
    }
}
