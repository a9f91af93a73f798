package app.coroutines5

import uz.atto.android.core.models.user.UserInfo

/** The profile screen's state (UserViewModel's store): the loaded user, null until it loads. */
data class NeedVerificationEvent(val userInfo: UserInfo?)

typealias ProfileUiState = NeedVerificationEvent
