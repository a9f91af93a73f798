package profile

import uz.atto.android.core.models.cards.TransportCard

/** The profile screen's state (the loaded user) under the name the profile package gives it. */
typealias ProfileUiState = app.coroutines5.ProfileUiState

/**
 * The face-pay contract the profile screen asks for (SwitchedFunction0 kind 9): the transport card
 * chosen for it and the user's face-pay id, null while the user has none.
 */
data class ContractRequest(val card: TransportCard, val facePayId: Long?)
