package receiver

import android.nfc.NdefRecord
import app.nfc.BaseBrivaLixService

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
