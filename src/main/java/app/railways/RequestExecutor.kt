package app.railways

import app.api.ApiCallHandler
import app.api.PassengerApi
import app.base.BaseRepository
import java.text.SimpleDateFormat
import app.remote.TransitRepository
import app.remote.TransportRepository
import uz.atto.android.core.models.ApiResponse

/** Runs an API call that answers an envelope through the repository's handler and gives its data. */
class RequestExecutor(private val handler: ApiCallHandler) {
    suspend fun <T : Any> execute(function: suspend () -> ApiResponse<T>): T = handler.handleInternal(function)
}

/** The repository's handler, as the railway and bus-ticket code runs requests through it. */
val BaseRepository.requestExecutor: RequestExecutor get() = RequestExecutor(apiHelper)

/** The railway repository's date format for train searches (dd.MM.yyyy). */
val TransitRepository.dateFormat: SimpleDateFormat get() = qrApi as SimpleDateFormat

/** The document types of the passenger form (OrdersViewModel reads them as its past orders). */
suspend fun TransportRepository.fetchCompletedList(): List<Any?> =
    apiHelper.proceedSuspend { (api as PassengerApi).getDocTypes() }.items.orEmpty()
