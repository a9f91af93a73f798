package app.smsinfo.screen

/** What SmsInfoActivity collects from the view model (SmsInfoViewModel.state): the last action's [data]. */
class SmsInfoState(val data: SmsInfoResult)

/**
 * The outcome of an SMS info action: [refreshed] when turning SMS info on or off went through,
 * [failureThrowables] the errors the action left (empty when none).
 */
class SmsInfoResult(
    val refreshed: Boolean,
    val failureThrowables: List<Throwable>,
) {
    /** Runs [block] when the change went through. */
    inline fun onRefresh(block: () -> Unit): SmsInfoResult {
        if (refreshed) block()
        return this
    }

    /** Runs [block] with this result when the action failed. */
    inline fun onFailure(block: (SmsInfoResult) -> Unit): SmsInfoResult {
        if (failureThrowables.isNotEmpty()) block(this)
        return this
    }
}
