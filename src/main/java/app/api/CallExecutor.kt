package app.api

/** The API call handler under the name the railway actions cast it to. */
typealias CallExecutor = ApiCallHandler
