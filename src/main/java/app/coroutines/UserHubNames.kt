package app.coroutines

import app.remote.UserRepository
import uz.atto.android.core.models.user.UserInfo

/** Saves the user's info on the server ([UserRepository.updateUserInfo]); false when it was refused. */
suspend fun UserRepository.saveUser(userInfo: UserInfo): Boolean = updateUserInfo(userInfo)
