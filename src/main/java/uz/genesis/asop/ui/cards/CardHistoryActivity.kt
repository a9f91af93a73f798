package uz.genesis.asop.ui.cards

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import app.ui.bridge.InjectableActivity
import app.cards4.CardHistoryContent
import dagger.hilt.android.AndroidEntryPoint
import app.transit.CardHistoryViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity

@AndroidEntryPoint
class CardHistoryActivity : InjectableActivity(26) {

    // view model
    @JvmField val historyViewModel: Lazy<CardHistoryViewModel> = viewModels()

    // card filter
    var card: AbstractCard? = null
    val filtersState = MutableStateFlow<Map<AbstractCard, Boolean>>(mapOf())

    // the month picker popup: the pair it opens on (CardHistoryContent writes a pair, the popup reads one)
    @JvmField val selectedState = MutableStateFlow<Pair<Int, Int>?>(null)

    // month pick
    @JvmField val periodState = MutableStateFlow<Pair<Int, Int>?>(
        Calendar.getInstance().run {
            // Calendar.MONTH is zero-based, so March gives (2, year). The pair is (month, year),
            // not (year, month).
            val month = get(Calendar.MONTH)
            val year = get(Calendar.YEAR)
            month to year
        }
    )

    // trip
    @JvmField val selectedItemState = MutableStateFlow<Any?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // enable edge to edge
        enableEdgeToEdge()

        // getting parcelable card from intent
        card = when {
            // The transport card is checked first, so if both extras are present the payment card
            // is ignored.
            intent.hasExtra("transport_card") -> IntentCompat.getParcelableExtra(
                intent,
                "transport_card",
                TransportCard::class.java
            )

            intent.hasExtra("payment_card") -> IntentCompat.getParcelableExtra(
                intent,
                "payment_card",
                PaymentCard::class.java
            )

            else -> null
        }
        // Without a card there is nothing to show, so the screen closes before any content is set.
        if (card != null) {
            // The filter starts with only the passed card, marked selected.
            filtersState.value = mapOf(card!! to true)
            historyViewModel.value.filterCards(filtersState.value)

            // set compose ui
            setContent {
                CardHistoryContent(this)
            }
        } else {
            finish()
        }
    }

    /**
     * Opens the trip's fiscal receipt in the browser screen (the trip sheet's button), the steps of
     * app.cards3.CardActionHandler kind 3. A trip without a fiscal QR opens nothing.
     */
    fun showFiscalQr(trip: Trip) {
        val fiscalQr = trip.fiscalQr ?: return
        val intent = Intent(this, BrowserActivity::class.java)
        intent.putExtra("start_url", fiscalQr)
        intent.putExtra("title", getString(R.string.fiscal_qr_code))
        startActivity(intent)
    }

    companion object {
        /** Read by the screens that open this activity before they start it (a class-init read). */
        @JvmField
        val INITIAL_FLAG: Int = 0
    }
}
