package uz.genesis.asop.ui.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.core.content.IntentCompat
import app.transit.SmsConfirmationRoute
import app.transit.TopUpConfirmationContent
import app.transit.TopUpResultRoute
import app.ui.bridge.InjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard

/**
 * SMS confirmation of a top-up started on the top-up screen, then its result. The extras are the
 * ones the top-up screen puts: the two cards, the amount, the first top-up answer and the
 * deadline of the SMS code.
 */
@AndroidEntryPoint
class TopUpConfirmationActivity : InjectableActivity(13) {

    @get:JvmName("viewModelDelegate")
    private val viewModel: TopUpConfirmationViewModel by viewModels()

    val transportCard: TransportCard by lazy {
        IntentCompat.getParcelableExtra(intent, "transport_card", TransportCard::class.java)!!
    }
    val paymentCard: PaymentCard by lazy {
        IntentCompat.getParcelableExtra(intent, "payment_card", PaymentCard::class.java)!!
    }
    val amount: BigDecimal by lazy { intent.getSerializableExtra("amount") as BigDecimal }
    val topUpResult: TopUpResult by lazy {
        IntentCompat.getParcelableExtra(intent, "top_up_result", TopUpResult::class.java)!!
    }
    val smsExpireTime: Long by lazy { intent.getLongExtra("sms_expire_time", 0L) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // A top-up that asked for no code went through already: its result shows at once (a
            // code screen would send the same top-up again).
            val route = if (topUpResult.otpRequired == true) SmsConfirmationRoute.INSTANCE else TopUpResultRoute.INSTANCE
            TopUpConfirmationContent(this, route, 0).invoke(currentComposer, 0)
        }
    }

    fun getViewModel(): TopUpConfirmationViewModel = viewModel

    fun onSubmitSmsCode(code: String) {
        viewModel.confirm(transportCard, paymentCard, amount, code)
    }

    companion object {
        /** Read by the content lambdas only to initialise this class. */
        @JvmField
        val NO_RESULT = 0
    }
}
