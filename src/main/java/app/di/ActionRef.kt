/*
 * Runs one preset action on a stored receiver when invoked with no arguments, picking the action
 * by kind and casting the receiver to the class that action needs. The other constructor arguments
 * only feed the o_2 base, and kind alone drives invoke, so each kind must be paired with a
 * receiver of the matching class or the cast throws ClassCastException. Several kinds share one
 * body: 2, 5, 18, 19 and 20 call g on an OnBackPressedDispatcher, 14 and 15 finish a
 * MonitoringActivity, and 25, 27, 28 and the fallback run the same TransfersActivity code.
 */
package app.di

import android.content.Intent
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.b
import androidx.activity.g
import cardflow.CardScreens
import app.cards4.CardsViewModel
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import app.coroutines5.ActiveDevicesViewModel
import kotlin.jvm.internal.o_2
import app.hybrid.PinLockMode
import uz.genesis.asop.AppActivity
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.jobs.JobsActivity
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import uz.genesis.asop.ui.monitoring.MonitoringActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.transfers.TransfersActivity

/**
 * The six base arguments reach o_2 in a different order from this constructor's (arity, flags,
 * owner, receiver, name, signature), so adding or reordering one means matching both lists.
 */
class ActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : o_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    /**
     * Most kinds return Unit. Kind 4 returns the owner and kind 11 returns a wrapper or null.
     * Kinds 17 and 21 are in ActionRefUnreachedCases.kt: nothing starts them.
     */
    override fun invoke(): Any? {
        // Each branch shown evaluates to Unit; finish, reload and launch return no value, and the
        // other branches end in an explicit Unit.
        return when (kind) {
            0 -> {
                val activity = this.receiver as AppActivity
                sd_2.a(activity).h()
                Unit
            }

            1 -> (this.receiver as JobsActivity).finish()
            2 -> {
                (this.receiver as OnBackPressedDispatcher).g()
                Unit
            }

            3 -> {
                (this.receiver as ActiveDevicesViewModel).refresh()
                Unit
            }

            5 -> {
                (this.receiver as OnBackPressedDispatcher).g()
                Unit
            }

            6 -> {
                (this.receiver as TerminalsActivity).requestLocation()
                Unit
            }

            // Reloads the page currently shown in that WebView.
            7 -> (this.receiver as WebView).reload()
            8 -> (this.receiver as IptvActivity).finish()
            9 -> {
                val activity = this.receiver as IptvActivity
                // When no user is signed in, the user is sent to auth instead of the card
                // screen.
                if (activity.themeManager.isLoggedIn()) {
                    // The intent goes through the launcher stored in permissionLauncher rather
                    // than a direct startActivity, so any result is delivered to whatever callback
                    // that launcher was registered with.
                    activity.permissionLauncher.launch(
                        CardScreens.createIntent(
                            activity,
                            null,
                            true,
                            false
                        )
                    )
                } else {
                    activity.openAuth()
                }
                Unit
            }

            10 -> {
                (this.receiver as IptvActivity).openAuth()
                Unit
            }

            12 -> {
                val activity = this.receiver as AuthActivity
                // Opens PinLockActivity through resultLauncher with the "action" extra set to the
                // string form of PinLockMode.SET, so the outcome comes back to that launcher's
                // callback in AuthActivity.
                activity.resultLauncher.launch(
                    Intent(
                        activity,
                        PinLockActivity::class.java
                    ).apply {
                        putExtra("action", PinLockMode.SET.toString())
                    })
            }

            13 -> (this.receiver as AuthActivity).finish()
            14 -> (this.receiver as MonitoringActivity).finish()
            15 -> (this.receiver as MonitoringActivity).finish()
            18 -> {
                (this.receiver as OnBackPressedDispatcher).g()
                Unit
            }

            19 -> {
                (this.receiver as OnBackPressedDispatcher).g()
                Unit
            }

            20 -> {
                (this.receiver as OnBackPressedDispatcher).g()
                Unit
            }

            22 -> {
                (this.receiver as CardsActivity).openNfc()
                Unit
            }

            // If nfcHelper is null the safe call skips stopForegroundDispatch and the branch still
            // yields Unit.
            23 -> {
                (this.receiver as CardsActivity).nfcHelper?.stopForegroundDispatch()
                Unit
            }

            24 -> {
                (this.receiver as CardsViewModel).refresh()
                Unit
            }

            25 -> {
                val activity: ComponentActivity = this.receiver as TransfersActivity
                activity.b().g()
                Unit
            }

            26 -> {
                val activity = this.receiver as TransfersActivity
                CardScreens.open(activity, null, 10)
                Unit
            }

            27 -> {
                val activity: ComponentActivity = this.receiver as TransfersActivity
                activity.b().g()
                Unit
            }

            28 -> {
                val activity: ComponentActivity = this.receiver as TransfersActivity
                activity.b().g()
                Unit
            }

            else -> {
                // Every kind without its own branch, for example 4, 11, 16, 17, 21 or anything
                // above 28, lands here, so the receiver must then be a TransfersActivity or the
                // cast throws.
                val activity: ComponentActivity = this.receiver as TransfersActivity
                activity.b().g()
                Unit
            }
        }
    }
}
