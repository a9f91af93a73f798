/*
 * Runs a contactless payment from a QR payload and a card passed in the intent, finishing at once
 * if either is missing. On the first resume of a visible session it asks to become the default
 * payment app, makes AttoPaymentHostApduService the preferred card emulation service and starts it
 * with the QR payload. Later resumes only restore the preference that onPause drops. A receiver
 * registered from onStart to onStop listens for the success broadcast, sets defaultPaymentState
 * and closes the activity. onStop clears the session flag and broadcasts the service's x0 action.
 */
package uz.genesis.asop.ui.payment.nfc

import android.app.role.RoleManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import app.ui.bridge.InjectableActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.ne_2
import app.common.reportError
import kotlinx.coroutines.flow.MutableStateFlow
import roles.isWalletRoleHeld
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.services.service.AttoPaymentHostApduService
import uz.genesis.asop.BuildConfig
import wallet.createWalletRoleIntent

class BrivaLixActivity: InjectableActivity(29) {

    /**
     * Set only in onCreate; finish() called from onCreate skips onResume, so it is set whenever
     * onResume reads it.
     */
    lateinit var qrInfo: QrInfo
    lateinit var card: AbstractCard

    /**
     * Obtained on the first resume when an NFC adapter exists; while it is null, later resumes
     * skip restoring the preference.
     */
    private var cardEmulation: CardEmulation? = null
    /**
     * Kept in step with setPreferredService and unsetPreferredService, so onPause unsets only what
     * was set and onResume sets only what was unset.
     */
    private var servicePreferred = false
    /**
     * Set at the end of each full setup in onResume and cleared in onStop, so the role prompt and
     * the service start run once per visible session.
     */
    private var hostServiceStarted = false

    private val nfcAdapter by lazy {
        android.nfc.NfcAdapter.getDefaultAdapter(this)
    }

    private val serviceComponent: ComponentName by lazy {
        ComponentName(BuildConfig.APPLICATION_ID, AttoPaymentHostApduService::class.java.name)
    }

    /**
     * Becomes true on the success broadcast; onResume reads it and skips the setup once it is
     * true.
     */
    val defaultPaymentState = MutableStateFlow(false)

    private val paymentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "uz.atto.services.nfc.payment.success") {
                defaultPaymentState.value = true
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the QR extra is missing the activity finishes. The card comes from payment_card
        // first, then transport_card, and otherwise is null.
        val qrInfo = ne_2.a(intent, "qr_info", QrInfo::class.java)
        val card = when {
            intent.hasExtra("payment_card") ->
                ne_2.a(intent, "payment_card", PaymentCard::class.java)
            intent.hasExtra("transport_card") ->
                ne_2.a(intent, "transport_card", TransportCard::class.java)
            else -> null
        }
        if (qrInfo == null) {
            finish()
        } else {
            this.qrInfo = qrInfo
            // Any other value, null included, ends the activity before any content is set.
            if (card !is TransportCard && card !is PaymentCard) {
                finish()
            } else {
                this.card = card as AbstractCard

                setContent {
                    BrivaLixContent(this.qrInfo, this, this.card, defaultPaymentState)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // If unsetPreferredService throws, the error is reported and the flag stays true, so the
        // next pause tries the unset again.
        if (servicePreferred) {
            runCatching {
                cardEmulation?.unsetPreferredService(this)
                servicePreferred = false
            }.onFailure { it.reportError() }
        }
    }

    override fun onResume() {
        super.onResume()

        // On later resumes in the same session, no role prompt is shown and the service is not
        // started again.
        if (hostServiceStarted) {
            // The preferred service unset in onPause is set again here.
            if (!servicePreferred && cardEmulation != null) {
                runCatching {
                    cardEmulation?.setPreferredService(this, serviceComponent)
                    servicePreferred = true
                }.onFailure {
                    it.reportError()
                }
            }
            return
        }
        val adapter = nfcAdapter
        val isDefault = defaultPaymentState.value

        if (adapter != null) {
            if (!isDefault) {
                // Ask the user to make this app the default for contactless payments
                try {
                    // From API 35 the wallet role is requested, and only if it isn't held. Earlier
                    // versions open ACTION_CHANGE_DEFAULT for the payment category, naming this
                    // service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
                        if (!isWalletRoleHeld(roleManager)) {
                            startActivity(createWalletRoleIntent(roleManager))
                        }
                    } else {
                        startActivity(
                            Intent(CardEmulation.ACTION_CHANGE_DEFAULT).apply {
                                putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, serviceComponent)
                                putExtra(
                                    CardEmulation.EXTRA_CATEGORY,
                                    CardEmulation.CATEGORY_PAYMENT
                                )
                            }
                        )
                    }
                } catch (e: Exception) {
                    e.reportError()
                }

                // Runs even if the prompt above failed, because its own runCatching keeps that
                // failure from stopping the preference or the service start.
                runCatching {
                    cardEmulation = CardEmulation.getInstance(adapter)
                    cardEmulation?.setPreferredService(this, serviceComponent)
                    servicePreferred = true
                }.onFailure {
                    it.reportError()
                }

                // The QR payload goes to the service as ndef_message. From API 26 the service is
                // started as a foreground service.
                val serviceIntent = Intent(this, AttoPaymentHostApduService::class.java)
                serviceIntent.putExtra("ndef_message", qrInfo.qr)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(serviceIntent)
                } else {
                    startService(serviceIntent)
                }
            }

        }
        // Set even when there is no adapter or the state is already true, so later resumes in this
        // session take the short branch above.
        hostServiceStarted = true
    }

    override fun onStart() {
        super.onStart()
        // Registered as not exported, so other apps' broadcasts of this action are not delivered
        // here. It is paired with the unregister in onStop.
        ContextCompat.registerReceiver(
            this,
            paymentReceiver,
            IntentFilter("uz.atto.services.nfc.payment.success"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()

        // Cleared so the next onResume repeats the full setup, including a new service start.
        hostServiceStarted = false

        runCatching {
            // Any failure here is dropped without being reported.
            unregisterReceiver(paymentReceiver)
        }

        // Sent on every stop, after the receiver is gone, so this activity does not receive it.
        sendBroadcast(Intent(AttoPaymentHostApduService.x0))
    }

}
