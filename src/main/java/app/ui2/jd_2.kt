@file:Suppress("ClassName")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import sms.SmsAction

/** The SMS info status screen (CardConnectedScreen's showCardStatus) in its compiled R8 form. */
object jd_2 {
    @JvmStatic
    fun a(action: SmsAction, cardNumber: String, expireDate: String, phoneNumber: String, onBackClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { showCardStatus(action, cardNumber, expireDate, phoneNumber, onBackClick) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
