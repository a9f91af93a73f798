@file:Suppress("UNCHECKED_CAST")

package app.coroutines2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The home QR-payment tile's sheet as MainScreenContent calls it on its file class
 * (`TileSheetKt.TileSheet(onDismiss, sheetState, controller, composer, changed)`, null for a
 * default): the first commit's ShowQrPaymentDialog (QrPaymentScreens.kt), the QR payment sheet
 * whose one required argument is the dismiss action. Kotlin can't name a file class, so this
 * object carries the name.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TileSheetKt {
    @JvmStatic
    fun TileSheet(
        onDismissRequest: Function0<*>,
        sheetState: SheetState?,
        paymentController: PaymentController?,
        composer: Composer,
        changed: Int,
    ) {
        val onDismiss = onDismissRequest as () -> Unit
        val sheet: @Composable () -> Unit = {
            when {
                sheetState == null && paymentController == null -> ShowQrPaymentDialog(onDismiss)
                sheetState == null -> ShowQrPaymentDialog(onDismiss, paymentController = paymentController!!)
                paymentController == null -> ShowQrPaymentDialog(onDismiss, sheetState)
                else -> ShowQrPaymentDialog(onDismiss, sheetState, paymentController)
            }
        }
        (sheet as (Composer, Int) -> Unit)(composer, 0)
    }
}
