package app.requests

/** The repositories' API call handler (execute runs a call and unwraps its envelope). */
typealias RequestRunner = app.api.ApiCallHandler
