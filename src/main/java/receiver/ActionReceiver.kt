/*
 * Handles a broadcast in one of three ways chosen by kind, and each branch casts target to the
 * type it needs. Kind 3 acts only on the AndroidNfcScanner.ACTION_NFC_BROADCAST action and hands
 * the intent and the NfcForegroundManager to BuildersKt.c on the manager's scope. Kind 4 rebuilds
 * the service's NdefRecord and stops AttoPaymentHostApduService. Every other kind calls l(null,
 * true) on the activity's broadcastReceived.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NdefRecord
import android.os.Build
import app.stdlib.BuildersKt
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

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        when (kind) {
            3 -> {
                // A null intent or null action compares unequal here, so that broadcast is
                // ignored.
                if (
                    intent?.action == "AndroidNfcScanner.ACTION_NFC_BROADCAST"
                ) {
                    val scanner = target as app.nfc.NfcForegroundManager
                    BuildersKt.c(
                        scanner.scope,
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
                // TNF 1 is NdefRecord.TNF_WELL_KNOWN with type RTD_TEXT; Q goes in as the record
                // id and X as the payload, and the constructor throws IllegalArgumentException if
                // they do not form a valid record.
                hostApduService.Y = NdefRecord(
                    1.toShort(),
                    NdefRecord.RTD_TEXT,
                    hostApduService.Q,
                    hostApduService.X
                )
                // From API level 24 the service goes through t8.m_2.y; older levels use
                // stopForeground(true), which also removes the notification, and stopSelf follows
                // in both cases.
                if (Build.VERSION.SDK_INT >= 24) {
                    t8.m_2.y(hostApduService)
                } else {
                    hostApduService.stopForeground(true)
                }
                hostApduService.stopSelf()
                return
            }
            else -> {
                val received = (target as BrivaLixActivity).broadcastReceived
                received.l(null, true)
                return
            }
        }
    }
}
