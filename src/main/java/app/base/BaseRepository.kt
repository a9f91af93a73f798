package app.base

import app.api.ApiCallHandler

/**
 * Base of the repositories: holds the handler through which every API call runs
 * (also read as apiCallHandler, callExecutor and callHandler).
 */
open class BaseRepository(val apiHelper: ApiCallHandler) {
    val apiCallHandler: ApiCallHandler get() = apiHelper
    val callExecutor: ApiCallHandler get() = apiHelper
    val callHandler: ApiCallHandler get() = apiHelper
}
