/*
 * Maps an integer selector, fixed at construction, to one Context-bound action, which runs when
 * the object is invoked as a no-argument function. Selectors 0 to 9 return an object: a new
 * preview view, a CardsLauncher.start result, the result of ib_2.a, or a drawable fetched through
 * ExecutorProvider. Selectors 17 and 18 return the ANDROID_ID string. Selectors 12 to 16, 19 and
 * 20 start an activity and return Unit, as do 21 and every unlisted value.
 */
package com.google.mlkit.vision.core

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.google.android.gms.internal.mlkit_vision_face_bundled.ib_2
import compat.ExecutorProvider
import navigation.CardsLauncher
import app.hybrid.PinLockMode
import uz.genesis.asop.R
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.eSim.ESimActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import uz.genesis.asop.ui.scooters.ScooterMapActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity

// Runs the context-bound action selected by its index and returns its result
class ContextActionFunction(val context: Context, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Cases 2 and 21 make the same CardsLauncher.start call, but 2 returns its result while 21
        // discards it and returns Unit; case 3 and else differ the same way with 10.
        when (caseIndex) {
            0 -> return CameraSourcePreview.createSurfaceView(context)
            1 -> return CameraSourcePreview.createTextureView(context)
            2 -> return CardsLauncher.start(context, null, 14)
            3 -> return CardsLauncher.start(context, null, 10)
            4 -> return ib_2.a(context)
            // Cases 5 to 9 differ only in the drawable resource they request.
            5 -> return ExecutorProvider.getDrawable(context, R.drawable.ic_bike)
            6 -> return ExecutorProvider.getDrawable(context,R.drawable.ic_scooter)
            7 -> return ExecutorProvider.getDrawable(context, R.drawable.ic_terminal)
            8 -> return ExecutorProvider.getDrawable(context, R.drawable.ic_marker_placeholder)
            9 -> return ExecutorProvider.getDrawable(context, R.drawable.ic_marker_selected_frame)
            12 -> {
                context.startActivity(Intent(context, IptvActivity::class.java))
                return Unit
            }
            13 -> {
                context.startActivity(Intent(context, ESimActivity::class.java))
                return Unit
            }
            14 -> {
                context.startActivity(Intent(context, RailwayTicketsActivity::class.java))
                return Unit
            }
            15 -> {
                context.startActivity(Intent(context, ScooterMapActivity::class.java))
                return Unit
            }
            16 -> {
                context.startActivity(Intent(context, CinemasActivity::class.java))
                return Unit
            }
            17 -> {
                // Reads the ANDROID_ID key through Settings.System; case 18 repeats this exactly.
                val androidId: String = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                return androidId
            }
            18 -> {
                val androidId: String = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                return androidId
            }
            19 -> {
                val pinLockMode = PinLockMode.UNBLOCK_AND_SET
                // The mode is passed as a string extra under "action", holding the enum's
                // toString() text.
                context.startActivity(Intent(context, PinLockActivity::class.java).apply { putExtra("action", pinLockMode.toString()) })
                return Unit
            }
            20-> {
                context.startActivity(Intent(context, ChangePasswordActivity::class.java))
                return Unit
            }
            21-> {
                CardsLauncher.start(context, null, 14)
                return Unit
            }
            else -> {
                // Reached for every selector not listed, including 10, 11 and negative values.
                CardsLauncher.start(context, null, 10)
                return Unit
            }
        }
    }
}

/** The context-bound actions under the name their callers build them by. */
typealias a_2 = ContextActionFunction
