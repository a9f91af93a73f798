package app.transit

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import uz.genesis.asop.R

/** The composable lambdas of the QR payment details screen that capture nothing, made once. */
object QrPaymentDetailsSingletons {
    /** The back arrow of the top bar. */
    @JvmField
    val backIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_back), null) }
}
