@file:Suppress("ClassName")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import sms.SmsAction

/**
 * The SMS info status screen (CardConnectedScreen's showCardStatus) in its compiled R8 form, the
 * callback as the Java function type that the caller casts to.
 */
object jd_2 {
    @JvmStatic
    fun a(action: SmsAction, cardNumber: String, expireDate: String, phoneNumber: String, onBackClick: Function0<Unit>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { showCardStatus(action, cardNumber, expireDate, phoneNumber) { onBackClick.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
