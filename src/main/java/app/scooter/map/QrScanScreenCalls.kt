@file:Suppress("UNCHECKED_CAST")

package app.scooter.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

/** The scooter QR scan screen with the Composer passed in, as the Kotlin hub code calls it. */
object QrScanScreenCalls {
    @JvmStatic
    fun QrScanScreen(
        effects: Flow<*>,
        onBackClick: Function0<*>,
        onQrCodeScanned: Function1<*, *>,
        onNumberSubmit: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            QrScanScreen(
                effects as Flow<MapEffect>,
                onBackClick as () -> Unit,
                onQrCodeScanned as (String) -> Unit,
                onNumberSubmit as (String) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
