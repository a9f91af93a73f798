package app.di

// Cases of ActionRef that nothing in the app starts (no ActionRef is built with kind 17 or 21)
// and that name classes the first commit lacks under any name: session.SessionViewModel (case 17,
// the readiness result), cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity and
// scan.CardScanRequest (case 21; also CardsActivity.scanLauncher). Moved here unchanged; this
// file stays out of the build (build/excluded.txt).

import android.content.Intent
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import scan.CardScanRequest
import session.SessionViewModel
import uz.genesis.asop.ui.cards.CardsActivity

private fun unreachedCase(kind: Int, receiver: Any?): Any? {
        return when (kind) {
            17 -> (receiver as SessionViewModel).session.isReady()
            21 -> {
                val activity = receiver as CardsActivity
                activity.scanLauncher.launch(
                    Intent(
                        activity,
                        ScanCardActivity::class.java
                    ).apply {
                        putExtra(
                            "cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST",
                            CardScanRequest()
                        )
                    })
            }
            else -> Unit
        }
}
