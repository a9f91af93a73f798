@file:Suppress("UNCHECKED_CAST")

package app.core2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.stations.MetroStation

/** The metro QR screen (QrPaymentScreen) with the Composer passed in, as the QR payment destination calls it. */
object QrPaymentScreen {
    @JvmStatic
    fun QrPaymentContent(
        selectedStation: MetroStation,
        bitmap: Bitmap?,
        amount: Long,
        onStationClick: Function1<*, *>,
        onBackClick: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            QrPaymentScreen(
                selectedStation,
                bitmap,
                amount,
                onStationClick as (MetroStation) -> Unit,
                onBackClick as () -> Unit,
                modifier ?: Modifier,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** The trip receipt (showPaymentReceipt) with the Composer passed in, as the QR payment destination calls it. */
object PaymentReceiptScreen {
    @JvmStatic
    fun showPaymentReceipt(
        qrInfo: QrInfo,
        bitmap: Bitmap?,
        onGoHome: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            app.core2.showPaymentReceipt(qrInfo, bitmap, onGoHome as () -> Unit, modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
