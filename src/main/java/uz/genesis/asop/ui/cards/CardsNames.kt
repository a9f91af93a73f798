package uz.genesis.asop.ui.cards

import android.nfc.NfcAdapter
import app.nfc.NfcForegroundManager
import kotlinx.coroutines.flow.MutableStateFlow

/** The NFC reader's members under the names CardsActivity reads them by. */
val NfcForegroundManager.adapter: NfcAdapter get() = nfcAdapter!!

val NfcForegroundManager.dispatchState: MutableStateFlow<Boolean> get() = enabledState
