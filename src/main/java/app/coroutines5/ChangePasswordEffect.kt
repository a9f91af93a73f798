package app.coroutines5

import androidx.compose.runtime.MutableState
import app.flow3.StateCollector
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.settings.ChangePasswordActivity

/**
 * The change-password screen's phone effect (ChangePasswordContent, run once with the key Unit): the
 * masked phone the view model's SMS went to ([UserAuthViewModel.queryFlow]), formatted, into
 * [phoneState] (StateCollector's phone mode 1), the state whose value the form shows as its phone
 * number. Written from its one caller (the first commit has no body for it); [kind] is 0 there,
 * its only form.
 */
class ChangePasswordEffect(
    private val activity: ChangePasswordActivity,
    private val phoneState: MutableState<String>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.queryFlow.collect(StateCollector(phoneState, 1))
    }
}
