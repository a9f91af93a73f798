package app.api

/** The API call handler under the name the merged lambdas use. */
typealias RequestExecutor = ApiCallHandler

/** The API's authorisation error under the name the merged lambdas use. */
typealias AuthException = AuthApiException
