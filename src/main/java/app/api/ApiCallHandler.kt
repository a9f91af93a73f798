/*
 * Runs a suspending API call that returns an ApiResponse envelope and hands back its data, turning
 * every failure into a thrown exception. A normal return, a Retrofit HttpException and any other
 * exception all end up in one catch block. There, envelope errors and HTTP errors are first mapped
 * by mapToException to an ApiException subtype, chosen by the error's systemName or else by the
 * status code. The exception is then reported, and is either acted on through App or wrapped in a
 * UserMessageException that carries the connection error string.
 */
package app.api

import android.content.Intent
import app.common.reportError
import app.errors.UserMessageException
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import uz.atto.android.core.models.ApiError
import uz.atto.android.core.models.ApiResponse
import uz.genesis.asop.App
import uz.genesis.asop.R
import uz.genesis.asop.ui.UpdateRequiredActivity

class ApiCallHandler(private val jsonConverter: Gson, private val apiExceptionHandler: ApiExceptionHandler) {

    private val responseType = ApiResponseType().type

    /**
     * The result of function must be an ApiResponse. Anything else fails the cast on the next line
     * and leaves as a UserMessageException. Exceptions thrown inside this try, including the ones
     * built here, fall into the Exception catch below.
     */
    suspend fun <T>executeCall(function: suspend () -> T):T {
        try {
            val response = function()
            response as ApiResponse<*>
            if(response.error != null){
                throw mapToException(200, response.error)
            }else{
                // When the envelope has neither error nor data, a ValidationApiException is
                // thrown, so a successful return is never null.
                return response.data as T? ?: throw ValidationApiException(null as String?)
            }
        } catch (e: CancellationException) {
            // Rethrown before the general catch so that coroutine cancellation is neither reported
            // nor converted.
            throw e
        } catch (e: Exception) {
            var ex = e
            if(ex is HttpException){
                // The error body is parsed as an envelope using the Gson type held in
                // responseType. An empty body or a parse failure leaves error null, so only the
                // status code picks the exception.
                val error = ex.response()?.errorBody()?.string()?.let {
                    try {
                        jsonConverter.fromJson<ApiResponse<*>>(it,responseType)?.error
                    }catch (t:Exception){
                        null
                    }
                }
                ex = mapToException(ex.code(), error)
            }
            val app = apiExceptionHandler as App
            ex.reportError()
            // Example: an HTTP 503 whose systemName matches no entry becomes a ServerApiException
            // and leaves as a UserMessageException. An envelope error on a 200 answer with an
            // unlisted systemName becomes a plain ApiException and is rethrown unchanged at the
            // end.
            when(ex){
                is MessageApiException -> {
                    // outdated app version: open the update screen in a fresh task
                    val intent = Intent(app, UpdateRequiredActivity::class.java)
                    // Android requires NEW_TASK when startActivity is called on a context that is
                    // not an activity. CLEAR_TASK drops the activities already in that task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    app.startActivity(intent)
                }
                is AuthApiException -> App.onUnauthorized(app)
                is ForbiddenApiException,
                is UnavailableApiException,
                is TimeoutApiException,
                is ServerApiException,
                is ConflictApiException -> throw UserMessageException(app.getString(R.string.connection_error), ex)
                !is ApiException -> throw UserMessageException(app.getString(R.string.connection_error), ex)
                else -> {}
            }
            throw ex
        }
    }

    // The repositories call executeCall under these names too, with an API call that answers an
    // envelope; they get its data.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> handleInternal(function: suspend () -> ApiResponse<T>): T = executeCall<Any>(function) as T

    suspend fun <T : Any> proceedSuspend(function: suspend () -> ApiResponse<T>): T = handleInternal(function)

    suspend fun <T : Any> safeApiCall(function: suspend () -> ApiResponse<T>): T = handleInternal(function)

    suspend fun <T : Any> call(function: suspend () -> ApiResponse<T>): T = handleInternal(function)

    suspend fun <T> execute(function: suspend () -> T): T = executeCall(function)

    companion object{

        // A matching systemName takes priority over the status code. The MessageApiException case
        // discards the error details.
        private fun mapToException(code: Int, error: ApiError?) : ApiException{
            // check by error code
           error?.let {
                when(error.systemName){
                    "ERR_PHONE_NUMBER_ALREADY_IS_USE" -> return ValidationApiException(error)
                    "ERR_SCOOTER_WALLET_INSUFFICIENT_FUNDS" -> return NotFoundApiException(error)
                    "ERR_CUSTOMER_IZZY_NOT_AUTHORIZED" -> return RateLimitApiException(error)
                    "ERR_MOBILE_APP_VERSION_OUTDATED" -> return MessageApiException(null)
                    "ERR_CUSTOMER_RESTORE_PASSWORD_CODE_EXPIRED" -> return NetworkApiException(error)
                }
            }
            // check by response code
            return when(code){
                // client errors
                400,402,403,404,405 -> ValidationApiException(error)
                401 -> AuthApiException(error)
                // server errors
                500 -> ForbiddenApiException(error)
                501 -> UnavailableApiException(error)
                502 -> TimeoutApiException(error)
                503 -> ServerApiException(error)
                504 -> ConflictApiException(error)
                else -> ApiException(error)
            }
        }
    }
}
