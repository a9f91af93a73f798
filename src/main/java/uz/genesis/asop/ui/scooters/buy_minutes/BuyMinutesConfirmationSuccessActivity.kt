/*
 * Shows a single confirmation screen after minutes are bought: a success message, the payment's
 * transaction number taken from the launching intent, and a button that closes the screen.
 */
package uz.genesis.asop.ui.scooters.buy_minutes

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R

/** Tells that the scooter minutes were bought, with the "transactionId" extra of the payment. */
class BuyMinutesConfirmationSuccessActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, the default 0 is used, so the screen then shows "#0".
        val transactionId = intent.getLongExtra("transactionId", 0L)
        setContent {
            Column(
                Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.buy_minutes_success))
                Text("#$transactionId")
                // finish() closes this screen without setting a result, which returns the user to
                // whatever activity lies below it.
                Button(onClick = { finish() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.buy_minutes_done))
                }
            }
        }
    }
}
