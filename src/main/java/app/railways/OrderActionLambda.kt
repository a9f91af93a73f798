/*
 * Runs one of four order actions on a RailwayTicketsViewModel, chosen by variant. Variant 0 checks
 * the payment, 1 saves the order PDF to Downloads, 2 loads the order into state, and any other
 * value loads reversal info for the order already in state. Results go back either as events sent
 * through the view model or as state updates.
 */
package app.railways

import android.os.Environment
import android.provider.MediaStore
import app.api.CallExecutor
import app.api.RailwayApi
import app.remote.ApiCallLambda
import app.remote.ReverseTicketLambda
import com.google.android.gms.internal.mlkit_vision_face_bundled.me_2
import kotlinx.coroutines.flow.update
import java.util.UUID
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.ReversalInfo

class OrderActionLambda(
    private val viewModel: RailwayTicketsViewModel,
    private val orderId: String,
    private val variant: Int,
) : suspend () -> Unit {

    /** The merged-lambda form the order callbacks build (OrderActionCallback): the continuation is unused. */
    constructor(viewModel: RailwayTicketsViewModel, orderId: String, completion: Any?, variant: Int) : this(viewModel, orderId, variant)

    override suspend fun invoke() {
        when (variant) {
            0 -> {
                // Only a true status goes on; false does nothing. loadOrder starts variant 2 as a
                // separate action.
                val result = viewModel.railwaysRepo.checkPaymentStatus(orderId)
                if (result) {
                    viewModel.sendEvent(PaymentConfirmed)
                    viewModel.loadOrder(orderId)
                }
            }

            1 -> {
                val response = (viewModel.railwaysRepo.settings as RailwayApi).downloadOrder(orderId)
                val resolver = viewModel.context.contentResolver
                // The file name comes from the filename= part of Content-Disposition, so
                // filename=t.pdf gives t.pdf. If that part is missing or blank, a random UUID plus
                // .pdf is used instead.
                val values = me_2.a(
                    "_display_name" to (
                            response.raw()
                                .headers
                                .get("Content-Disposition")
                                ?.split(";")
                                ?.map(String::trim)
                                ?.firstOrNull { it.startsWith("filename=") }
                                ?.substringAfter("=")
                                ?.trim()
                                ?.takeIf(String::isNotBlank)
                                ?: "${UUID.randomUUID()}.pdf"
                            ),
                    "mime_type" to "application/pdf",
                    "relative_path" to Environment.DIRECTORY_DOWNLOADS,
                )
                // If the MediaStore insert returns no Uri, nothing is written and no event is
                // sent.
                resolver.insert(MediaStore.Files.getContentUri("external"), values)?.let { uri ->

                    response.body()?.byteStream()?.use { inputStream ->
                        (resolver.openOutputStream(uri) ?: throw RuntimeException("Could not save file to device's memory")).use {
                            inputStream.copyTo(it)
                        }

                        // The event is sent only after the whole body has been copied. A null body
                        // skips both the copy and the event.
                        viewModel.sendEvent(TicketDownloaded(uri))
                    }
                }
            }

            2 -> {
                val order = (viewModel.railwaysRepo.callExecutor as CallExecutor).executeCall(ApiCallLambda(viewModel.railwaysRepo, orderId, 1))
                viewModel.state.update { it.copy(order = order as HistoryOrder?) }
            }

            else -> {
                // Needs an order already in the state, with an orderId; without either, the action
                // returns quietly. The constructor's orderId is passed along as the second
                // argument.
                val order = viewModel.uiState.value.order ?: return
                val orderId = order.orderId ?: return
                val result = (viewModel.railwaysRepo.callExecutor as CallExecutor).executeCall(ReverseTicketLambda(viewModel.railwaysRepo, orderId, this.orderId, 0))
                viewModel.state.update { it.copy(reversalInfo = result as ReversalInfo?) }
            }
        }
    }
}
