@file:Suppress("UNCHECKED_CAST")

package app.transfer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.ColorStyle
import uz.atto.android.core.models.cards.CardTransfer

/**
 * The page of TransfersScreen's crossfade for the selected tab: tab 0 lists the outgoing
 * transfers, any other tab the incoming ones, each in its own scroll state, with a progress
 * indicator after the rows while that direction loads. The rows are TransferItemContent (kind 1
 * for outgoing rows, which ask for more outgoing transfers; kind 0 for incoming), sharing one
 * holder of the row composed last, for the day headers.
 */
class TransfersPagerContent(
    private val outgoingScroll: LazyListState,
    private val outgoingTransfers: State<List<CardTransfer>>,
    private val onLoadMoreTransfers: (Any?) -> Any?,
    private val onTransferClick: (CardTransfer) -> Unit,
    private val onGetCardName: (String) -> String,
    private val loadingOutgoing: State<Boolean>,
    private val colors: ColorStyle,
    private val incomingScroll: LazyListState,
    private val incomingTransfers: State<List<CardTransfer>>,
    private val loadingIncoming: State<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(page: Any?, composer: Any?, changed: Any?): Any? {
        val outgoing = page as Int == 0
        val transfers = if (outgoing) outgoingTransfers else incomingTransfers
        val loading = if (outgoing) loadingOutgoing else loadingIncoming
        val body: @Composable () -> Unit = {
            val rows = TransferItemContent(
                onLoadMoreTransfers, onTransferClick, onGetCardName as (String?) -> String, transfers, if (outgoing) 1 else 0,
            ) as @Composable LazyItemScope.(Int) -> Unit
            LazyColumn(Modifier.fillMaxSize(), state = if (outgoing) outgoingScroll else incomingScroll) {
                items(transfers.value.size, itemContent = rows)
                if (loading.value) {
                    item {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = colors.primaryText)
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
