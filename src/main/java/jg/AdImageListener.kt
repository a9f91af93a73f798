package jg

import app.di.AdsManager
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/** Follows the loading of an ad's image: the manager is loading until it succeeds, fails or is cancelled. */
class AdImageListener(private val manager: AdsManager) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        manager.isLoading = true
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        manager.isLoading = false
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        manager.isLoading = false
    }

    override fun onCancel(request: ImageRequest) {
        manager.isLoading = false
    }
}
