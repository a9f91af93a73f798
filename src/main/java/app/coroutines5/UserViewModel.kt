package app.coroutines5

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.UserRepository
import app.ui2.createStore

class UserViewModel(
    private val userRepo: UserRepository
) : UseCaseViewModel() {
    /** The repository under the name MultiActionLambda kind 1 (loading the user info) reads. */
    val users: UserRepository get() = userRepo

    /**
     * Starts with a NeedVerificationEvent carrying null.
     */
    private val scope = this.createStore(NeedVerificationEvent(null))

    /** The user repository, as the save-user block (StateMachineLambda kind 25) reads it. */
    internal val userRepository: UserRepository get() = userRepo

    override val flowProvider: StateHolder get() {
        return scope
    }

    /** Makes it through the activity's own (injecting) view model factory; the splash asks for one. */
    class Factory(activity: ComponentActivity) : ViewModelProvider.Factory by activity.defaultViewModelProviderFactory
}
