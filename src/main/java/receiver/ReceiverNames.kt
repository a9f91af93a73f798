package receiver

import android.nfc.NdefRecord
import app.nfc.BaseBrivaLixService
import kotlinx.coroutines.flow.MutableStateFlow
import uz.genesis.asop.ui.payment.nfc.BrivaLixActivity

// BaseBrivaLixService's fields under the R8 names the stop receiver uses.

/** The NDEF record the service answers with. */
var BaseBrivaLixService.Y: NdefRecord
    get() = ndefMessage
    set(value) {
        ndefMessage = value
    }

/** The NDEF file id of the record. */
val BaseBrivaLixService.Q: ByteArray get() = TYPE4_NDEF_FILE_ID

/** The placeholder payload of the record while no payment runs. */
val BaseBrivaLixService.X: ByteArray get() = ndefFileContent

/** The flag the payment-success broadcast sets. */
val BrivaLixActivity.broadcastReceived: MutableStateFlow<Boolean> get() = defaultPaymentState

/** `StateFlowImpl.updateState(expected, new)` as the value setter calls it: sets [value]. */
fun <T> MutableStateFlow<T>.l(expected: Any?, value: T) {
    this.value = value
}
