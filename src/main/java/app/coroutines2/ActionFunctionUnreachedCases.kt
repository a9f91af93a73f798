package app.coroutines2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.cards.PlatformCardType
import app.cards5.FareLoadLambda
import app.common.makeLongToast
import app.coroutines5.UserAuthViewModel
import app.launch.ViewModelLaunch
import app.load.LoadViewModel
import app.scooter.map.MapViewModel
import app.stdlib.BuildersKt
import app.ui5.DataRepository
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.fares.FareRegion
import uz.genesis.asop.R

// Cases of ActionFunction that nothing in the app starts (the hub is built only with kind 0, by the QR confirm screen as ActionFunction4) and that name classes the first commit lacks under any name: kind 5 (app.load.LoadViewModel), kind 7 (app.coroutines2.PaymentActionLambda as a five-argument suspend lambda; the change-password screen sends its codes through UserAuthViewModel itself), kind 12 (app.cards.PlatformCardType), and the last branch (app.cards5.FareLoadLambda). Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case5() {
            5 -> {
                val viewModel = first as MapViewModel
                val navController = second as LoadViewModel
                val navigationHelper: c8.s_2 = third as c8.g0
                val context = fourth as Context

                // The map reloads first, then the list is flagged as having items and its
                // secondary items are emptied. The toast is shown last, after
                // navigationHelper.d().
                viewModel.reload()
                navController.hasItems = true
                navController.secondaryItems.k(emptyList<Any>())

                navigationHelper.d()
                makeLongToast(context, R.string.balance_topped_up).show()
            }
}

private fun case7() {
            7 -> {
                val authViewModel = first as UserAuthViewModel
                val oldPasswordValue = second as MutableState<*>
                val newPasswordValue = third as MutableState<*>
                val confirmPasswordValue = fourth as MutableState<String>

                // Both password values are read before the launch. confirmPasswordValue is only
                // cleared afterwards and is never passed to the action.
                val oldPassword = oldPasswordValue.value as String
                val newPassword = newPasswordValue.value as String

                val action = PaymentActionLambda(authViewModel, oldPassword, newPassword, null, 5)
                ViewModelLaunch.launch(authViewModel, null, action, 3)
                confirmPasswordValue.value = ""
            }
}

private fun case12() {
            12 -> {
                val documentError = first as MutableState<*>
                val cardType = second as MutableState<*>
                val nonPlatformCheck = third as MutableState<*>
                // Because && short-circuits, a false documentError skips both later casts, and a
                // platform card type skips the cast of nonPlatformCheck. The cast on requiredCheck
                // is reached only when the earlier terms pass.
                val requiredCheck = fourth as MutableState<*>

                // The third flag only counts for cards that are not of the platform type.
                return documentError.value == true &&
                    (cardType.value == PlatformCardType.PLATFORM || nonPlatformCheck.value as Boolean) &&
                    requiredCheck.value as Boolean
            }
}

private fun caseElse() {
            else -> {
                val scope = first as CoroutineScope
                val viewModel = second as DataRepository
                val onSubmit = third as Function1<FareRegion, Unit>
                val onSuccess = fourth as FareRegion

                BuildersKt.c(
                    scope,
                    null,
                    null,
                    FareLoadLambda(viewModel, onSubmit, onSuccess, null, 0),
                    3
                )
            }
}
