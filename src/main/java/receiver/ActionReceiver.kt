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

/**
 * Broadcast receiver whose reaction is chosen by [kind]; [target] is the object it acts on.
 */
class ActionReceiver : BroadcastReceiver {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(
        kind: Int,
        target: Any?
    ) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * This constructor always selects kind 2.
     */
    constructor(
        target: p1_2
    ) : super() {
        this.kind = 2
        this.target = target
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        when (kind) {
            0 -> {
                (target as ReceiverBase).onEvent()
                return
            }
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
            3 -> {
                // The safe call lets a null intent fall through without doing anything.
                if (
                    intent?.action == "AndroidNfcScanner.ACTION_NFC_BROADCAST"
                ) {
                    val scanner = target as un.a_2
                    BuildersKt.c(
                        scanner.h,
                        null,
                        null,
                        u2.e_2(
                            intent,
                            scanner,
                            null,
                            2
                        ),
                        3
                    )
                }
                return
            }
            4 -> {
                val hostApduService =
                    target as AttoPaymentHostApduService
                // TNF 1 is TNF_WELL_KNOWN with the RTD_TEXT type; Q is the record id and X is the
                // payload.
                hostApduService.Y = NdefRecord(
                    1.toShort(),
                    NdefRecord.RTD_TEXT,
                    hostApduService.Q,
                    hostApduService.X
                )
                // stopForeground(int) exists only from API 24, so older devices use the boolean
                // form. stopSelf() runs in both cases.
                if (Build.VERSION.SDK_INT >= 24) {
                    t8.m_2.y(hostApduService)
                } else {
                    hostApduService.stopForeground(true)
                }
                hostApduService.stopSelf()
                return
            }
            else -> {
                // Kinds 5 and above all go to this branch.
                val received = (target as BrivaLixActivity).broadcastReceived
                received.l(null, true)
                return
            }
        }
    }
}
