package events

import app.transit.HomeState
import uz.atto.android.core.models.user.UserInfo

/** Puts the loaded profile into the main screen's state (UserCardsLoader builds it with kind 1). */
class UserInfoReducer(private val userInfo: UserInfo, @Suppress("UNUSED_PARAMETER") kind: Int) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState = state.copy(userInfo = userInfo)
}
