package app.events

import app.di.StartupViewModel

/**
 * A no-argument callback on a view model; kind 20 is the home tiles' checkIsUserLoggedIn: whether
 * a user is signed in (an access token is kept).
 */
class ViewModelCallback(private val kind: Int, private val viewModel: Any?) : () -> Any? {
    override fun invoke(): Any? = (viewModel as StartupViewModel).userSettings.isLoggedIn()
}
