package app.jobs.register

import app.api.JobsApi
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.TransportRepository
import app.ui2.createStore

/**
 * The jobs screen's state: the Alphacon page and the user's token for it, whether the user is
 * registered there, the public offer's address, and whether the offer was accepted on this visit.
 */
data class UiState(
    val url: String? = null,
    val userToken: String? = null,
    val registered: Boolean = false,
    val publicOfferLink: String? = null,
    val offerAccepted: Boolean = false,
)

/** What the jobs screen asks of its view model. */
sealed interface JobsAction {
    /** The user accepted the public offer: the page opens. */
    data object AcceptOffer : JobsAction

    /** Load the page's link again (after an error). */
    data object Reload : JobsAction
}

/** The jobs ("earn money", Alphacon) screen: fetches the page link with the user's token. */
class JobsViewModel(
    private val loadingHandler: LoadingHandler,
    errorQueue: ErrorQueue,
    val jobsRepository: TransportRepository,
) : UseCaseViewModel() {

    override val errorHandler: ErrorQueue = errorQueue

    override val defaultLoadingHandler: LoadingHandler get() = loadingHandler

    val state = createStore(this, UiState())

    override val flowProvider: StateHolder get() = state

    init {
        loadLink()
    }

    fun handleAction(action: JobsAction) {
        when (action) {
            JobsAction.AcceptOffer -> launchWithLoading { state.update { it.copy(offerAccepted = true) } }
            JobsAction.Reload -> loadLink()
        }
    }

    private fun loadLink() = launchWithLoading {
        val response = jobsRepository.apiHelper.proceedSuspend { (jobsRepository.api as JobsApi).getAlphaconLink() }
        state.update {
            it.copy(
                url = response.link,
                userToken = response.token,
                registered = response.registered == true,
                publicOfferLink = response.publicOfferLink,
            )
        }
    }
}
