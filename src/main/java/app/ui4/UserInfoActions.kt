package app.ui4

import app.coroutines.StateMachineLambda
import app.coroutines5.MultiActionLambda
import app.coroutines5.UserViewModel
import uz.atto.android.core.models.UserInfo

// The personal data screen's actions on the user view model, each run as an intent of its store
// (Orbit's Syntax is the input the merged suspend lambdas cast to).

/** Loads the user's info into the state (MultiActionLambda kind 1: getUserInfo, then UserInfoUpdater). */
fun UserViewModel.loadUserInfo() {
    flowProvider.createAction(MultiActionLambda(this, 1))
}

/**
 * Saves [userInfo] with the edited [fullName] and [dateOfBirth] (StateMachineLambda kind 25:
 * saveUser, then UserSaved as a side effect when the server took it).
 */
fun UserViewModel.saveUserInfo(userInfo: UserInfo, fullName: String, dateOfBirth: String) {
    val save = StateMachineLambda(this, userInfo.copy(fullName = fullName, dateOfBirth = dateOfBirth), 25)
    flowProvider.createAction { save(it) }
}
