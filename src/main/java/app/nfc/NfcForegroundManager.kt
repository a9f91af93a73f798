/*
 * Holds NFC foreground-dispatch state for one activity: the device's adapter, a package-bound
 * broadcast PendingIntent, tag filters, a holder of whether dispatch is on, an event channel and a
 * scope. Construction registers an ActionReceiver for the same broadcast action, and
 * stopForegroundDispatch turns dispatch off.
 */
package app.nfc

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.nfc.tech.NfcA
import android.os.Build
import app.base.BaseActivity
import app.flow4.StateFlows
import app.ui2.ChannelFactory
import content.ExecutorProvider
import coroutines.DelayUtils
import app.flow4.FlowKt
import kotlinx.coroutines.internal.r_2
import receiver.ActionReceiver

class NfcForegroundManager(val activity: BaseActivity) {
    val enabledState = StateFlows.create(false)
    val enabled = FlowKt.b(enabledState)

    val eventChannel = ChannelFactory.create(0, 7, null)
    val events = FlowKt.k(eventChannel)

    /**
     * Null on devices without NFC hardware.
     */
    val nfcAdapter: NfcAdapter? =
        NfcAdapter.getDefaultAdapter(activity)

    /**
     * From Android 12 a mutability flag is required; FLAG_MUTABLE lets the system add tag extras
     * to this broadcast.
     */
    val pendingIntent =
        PendingIntent.getBroadcast(
            activity,
            0,
            Intent("AndroidNfcScanner.ACTION_NFC_BROADCAST").setPackage(activity.packageName),
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    PendingIntent.FLAG_MUTABLE
                else -> 0
            }
        )

    val scope = DelayUtils.createScope(
        DelayUtils.createJob() + r_2.b.D
    )

    init {
        ExecutorProvider.registerReceiver(
            activity,
            ActionReceiver(3, this),
            IntentFilter("AndroidNfcScanner.ACTION_NFC_BROADCAST"),
            2
        )
    }

    /**
     * A null adapter or a non-resumed activity throws, and the error is swallowed; false is passed
     * to enabledState in every case.
     */
    fun stopForegroundDispatch() {
        try {
            nfcAdapter!!.disableForegroundDispatch(activity)
        } catch (e: Throwable) {
        } finally {
            enabledState.updateState(null, false)
        }
    }

    companion object {
        @JvmField
        val intentFilters = arrayOf(
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        )

        /**
         * A tag must support both NfcA and IsoDep to match this list.
         */
        @JvmField
        val techLists = arrayOf(
            arrayOf(NfcA::class.java.name, IsoDep::class.java.name)
        )
    }
}
