package app.base

import app.api.ApiCallHandler

/**
 * Base of the repositories: holds the handler through which every API call runs
 * (also read as apiCallHandler).
 */
open class BaseRepository(val apiHelper: ApiCallHandler) {
    val apiCallHandler: ApiCallHandler get() = apiHelper
}
