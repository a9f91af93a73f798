/*
 * Activity-result callback that refreshes the view model; every kind value takes the same refresh
 * path and the result is ignored.
 */
package app.coroutines2

import androidx.activity.result.ActivityResult

class ActionLambda(
    val viewModel: QrCodeViewModel,
    val kind: Int
) : (ActivityResult) -> Unit {

    override fun invoke(it: ActivityResult) {
        when (kind) {
            0 -> {
                viewModel.refresh()
            }

            else -> {
                viewModel.refresh()
            }
        }
    }
}
