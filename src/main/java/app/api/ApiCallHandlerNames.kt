package app.api

// The repositories call ApiCallHandler.executeCall under these names.

suspend fun <T : Any> ApiCallHandler.handleInternal(function: suspend () -> T): T = executeCall(function)

suspend fun <T : Any> ApiCallHandler.proceedSuspend(function: suspend () -> T): T = executeCall(function)

suspend fun <T : Any> ApiCallHandler.safeApiCall(function: suspend () -> T): T = executeCall(function)

suspend fun <T : Any> ApiCallHandler.call(function: suspend () -> T): T = executeCall(function)
