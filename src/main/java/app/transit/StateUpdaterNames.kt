package app.transit

import uz.atto.android.core.models.UserInfo

/**
 * StateUpdater's copy of the user info with the balance-visibility flag. UserInfo holds no such
 * field: the choice is kept in UserSettings (show_card_balance, CardActionHandler kind 4) and the
 * cards screen reads it from there, so the user info comes back unchanged.
 */
@Suppress("UNUSED_PARAMETER")
fun UserInfo.copy(isBalanceVisible: Boolean): UserInfo = this
