/*
 * Fills the cards screen state. Card lists and user info come from the repositories and are
 * written with execute, and pending add-card requests are submitted only for verified users.
 */
package app.cards4

import mvi.StateSyntax
import util.launchWithLoading

internal suspend fun StateSyntax.loadCardLists(viewModel: CardsViewModel) {
    val lists = viewModel.cardsRepo.getUserCards(true)
    // orEmpty turns a null list from the repository into an empty one, so these lists are written
    // to state as empty rather than null.
    val transCards = lists.transCards.orEmpty()
    val bankCards = lists.bankCards.orEmpty()

    // Cards whose isVisa is null or false are skipped, and each Visa card gets its own
    // launchWithLoading call.
    transCards.filter { it.isVisa == true }.forEach { card ->
        viewModel.launchWithLoading {
            viewModel.cardsRepo.loadVisaCardDetails(card)
        }
    }

    execute {
        copy(
            transCards = transCards,
            paymentCards = bankCards,
        )
    }
}

internal suspend fun StateSyntax.loadUserInfo(viewModel: CardsViewModel) {
    val userInfo = viewModel.userRepo.getUserInfo()
    execute { copy(userInfo = userInfo) }
}

internal suspend fun StateSyntax.submitPendingCards(viewModel: CardsViewModel) {
    val state = currentState()
    // If userInfo or its verified flag is null, control falls to the else branch and verification
    // is requested.
    if (state.userInfo?.verified == true) {
        // The pending payment card is only submitted when no visa request was launched.
        val visa = viewModel.addVisaTransportCardRequest
        // A null result from launchWithLoading does not return, so the payment card request still
        // goes ahead.
        if (visa != null && viewModel.launchWithLoading { viewModel.cardsRepo.addVisaTransportCard(visa) } != null) return

        val paymentCard = viewModel.addPaymentCardRequest
        if (paymentCard != null) {
            viewModel.launchWithLoading { viewModel.cardsRepo.addPaymentCard(paymentCard) }
        }
    } else {
        viewModel.requestSignal.send(NeedVerificationEvent)
    }
}
