package app.remote

import app.api.ApiCallHandler
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.scooters.izzy.RideIdRequest

// The scooter repository's request lambdas, run through ApiCallHandler under the names the
// repository and IzzyViewModel call: each answers the envelope's data or throws as executeCall does.

suspend fun ApiCallHandler.fetch(call: suspend () -> Any): Any = executeCall(call)

suspend fun ApiCallHandler.fetch(call: TransferLambda): Any = executeCall { call.invokeSuspend() } as Any

suspend fun ApiCallHandler.fetch(call: ConversionLambda): Any = executeCall { call.invokeSuspend() } as Any

suspend fun ApiCallHandler.fetch(call: LinkScooterLambda): Any = executeCall { call() }

@Suppress("UNCHECKED_CAST")
suspend fun ApiCallHandler.executeCall(call: PagedRidesLambda): List<Any> =
    handleInternal { call() as ApiResponse<List<Any>> }

/** The ride-finishing request (merged lambda 24): the ride's id and where the scooter stands. */
internal fun ApiRequestLambda(repository: IzzyScooterRepository, request: RideIdRequest, index: Int): suspend () -> Any =
    { repository.izzyApi.finishRide(request) }

@Suppress("UNCHECKED_CAST")
suspend fun <T> ApiCallHandler.executeCall(call: TransferLambda): T = executeCall { call.invokeSuspend() } as T
