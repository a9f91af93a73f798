@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.railways

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The tickets screen's pieces under the names the hubs call: the support sheet's drag handle
 * (Material 3's) and the transport header (app.ui.flow.TicketPurchaseCard: type icon, title, note).
 */
object TransportHeaders {
    /** The header the hubs call transportHeader: the first commit's TicketPurchaseCard. */
    @JvmStatic
    fun transportHeader(
        transportType: uz.atto.android.core.models.railways.TransportType?,
        title: String,
        subtitle: String?,
        modifier: androidx.compose.ui.Modifier,
        composer: Composer,
        changed: Int
    ) = app.ui.flow.TicketPurchaseCard(transportType, title, subtitle, modifier, composer, changed)

    /** The sheet's drag handle as the sheets' dragHandle slot takes it. */
    @JvmStatic
    val sheetHandle: Function2<Composer, Int, Unit> = { composer: Composer, changed: Int ->
        val handle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
        (handle as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
