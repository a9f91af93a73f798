/*
 * Shows the confirmation screen for buying minutes for an amount passed in the launching intent,
 * then moves on to the success screen once a transaction id appears. onCreate reads the amount and
 * finishes at once if it is missing. Otherwise it binds the Compose screen to the view model's
 * state and watches that state for a transaction id. onStart asks the view model to load the
 * payment card and create the payment for the stored amount.
 */
package uz.genesis.asop.ui.scooters.buy_minutes

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import app.ui.bridge.InjectableActivity
import buyminutes.BuyMinutesConfirmationViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.BigDecimal

class BuyMinutesConfirmationActivity : InjectableActivity(5) {

    val viewModel: BuyMinutesConfirmationViewModel by viewModels()

    lateinit var amount: BigDecimal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The typed getter is used only above TIRAMISU. TIRAMISU and below use the untyped getter
        // with a safe cast, so an extra of another type becomes null.
        val amount: BigDecimal? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("amount", BigDecimal::class.java)
        } else {
            intent.getSerializableExtra("amount") as? BigDecimal
        }

        // Finishing inside onCreate skips onStart, so the lateinit amount is never read unset.
        if (amount == null) {
            finish()
            return
        } else {
            this.amount = amount
        }

        setContent {
            BuyMinutesConfirmationScreen(
                state = viewModel.state.collectAsState().value,
                onEffect = viewModel::launchAction,
            )
        }

        lifecycleScope.launch {
            viewModel.state.collectLatest {
                // This activity is finished before the success screen starts, and the success
                // screen receives the id under "transactionId".
                if (it.transactionId != null) {
                    val intent = Intent(this@BuyMinutesConfirmationActivity, BuyMinutesConfirmationSuccessActivity::class.java)
                    intent.putExtra("transactionId", it.transactionId)
                    finish()
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * This runs on every start, including returns from the background, so both view model calls
     * repeat each time.
     */
    override fun onStart() {
        super.onStart()
        viewModel.initPaymentCard()
        viewModel.initCreatePayment(amount)
    }

    companion object {
        /** Read by the screens that open this activity before they start it (a class-init read). */
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }
}
