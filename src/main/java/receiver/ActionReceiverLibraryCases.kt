package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NdefRecord
import android.os.Build
import com.google.android.gms.internal.measurement.q8_2
import kotlinx.coroutines.BuildersKt
import app.dispatch4.o1_2
import app.dispatch4.p1_2
import app.dispatch4.v0_2
import uz.atto.android.services.service.AttoPaymentHostApduService
import uz.genesis.asop.ui.payment.nfc.BrivaLixActivity

/*
 * Cases of ActionReceiver that are library internals (Firebase Analytics / Google Play services measurement: the app-measurement receiver for BATCHES/TRIGGERS_AVAILABLE; kind 1: a library's battery-change receiver posting to its own handler): they read the library's private state, so they can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */
private fun case1() {
            1 -> {
                // intent!! throws a NullPointerException on a null intent in this kind.
                if (
                    "android.intent.action.BATTERY_CHANGED" == intent!!.action
                ) {
                    // When "plugged" is missing, the default is -1, so both a missing value and 0
                    // count as unplugged.
                    val unplugged = intent.getIntExtra("plugged", -1) <= 0
                    (target as kh.f_2).d
                        .post(hi.e_2(this, unplugged, 2))
                }
                return
            }
}

private fun case2() {
            2 -> {
                val service = target as p1_2
                // A null intent or a null action is only logged; nothing is scheduled.
                if (intent == null) {
                    val logger: v0_2 = service.D
                    p1_2.g(logger)
                    logger.L.a("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger: v0_2 = service.D
                        p1_2.g(logger)
                        logger.L.a("App receiver called with null action")
                    } else {
                        // Each known action returns from its branch, so reaching the log below
                        // means the action matched neither branch.
                        when (action) {
                            "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                                val logger: v0_2 = service.D
                                p1_2.g(logger)
                                logger.Z.a("[sgtm] App Receiver notified batches are available")
                                val scheduler: o1_2 = service.H
                                p1_2.g(scheduler)
                                scheduler.r0(q7.g0(6, this))
                                return
                            }
                            "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                                q8_2.a()
                                // q8_2.a() always runs, but trigger work is scheduled only when
                                // service.y.s0 passes.
                                if (!service.y.s0(null, tc.f0_2.R0)) {
                                    return
                                }
                                val logger: v0_2 = service.D
                                p1_2.g(logger)
                                logger.Z.a("App receiver notified triggers are available")
                                val scheduler: o1_2 = service.H
                                p1_2.g(scheduler)
                                scheduler.r0(q7.g0(7, service))
                                return
                            }
                        }
                        val logger: v0_2 = service.D
                        p1_2.g(logger)
                        logger.L.a("App receiver called with unknown action")
                    }
                }
                return
            }
}

// The constructor of kind 2 (the measurement service's receiver), moved with its case.
private class ActionReceiver_case2Constructor {
    /**
     * This constructor always selects kind 2.
     */
    constructor(
        target: p1_2
    ) : super() {
        this.kind = 2
        this.target = target
    }
}

// Kind 0: appcompat's auto night mode receiver (ReceiverBase, the R8-merged base of appcompat's
// AutoNightModeManager and other library classes, registers it and gets onEvent).
private fun case0() {
            0 -> {
                (target as ReceiverBase).onEvent()
                return
            }
}
