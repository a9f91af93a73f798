package app.coroutines4

// Cases of ActionLambda that nothing in the app starts (it is built only by its IsoDep
// constructor, for the NFC read, by SuspendDispatcher) and that name classes the first commit
// lacks under any name: app.reducers.PhoneNumberReducer and app.auth.ui.PhoneAccepted (case 1;
// also AuthRepository.checkPhone), app.flags.FlagReducer, app.cards4.ActionHideProgress and
// CardsLoadCoroutine (case 3; also UserRepository.verify). Moved here unchanged; this file stays
// out of the build (build/excluded.txt).

import app.auth.ui.PhoneAccepted
import app.auth.ui.PhoneInputViewModel
import app.base.UseCaseViewModel
import app.cards4.ActionHideProgress
import app.cards4.CardsLoadCoroutine
import app.cards4.CardsViewModel
import app.flags.FlagReducer
import app.mvi.IntentScope
import app.reducers.PhoneNumberReducer

@Suppress("UNCHECKED_CAST")
private suspend fun case1(caseId: Int, flag: Boolean, savedState: Any?, arg1: Any?, arg2: Any?, receiver: Any?) {
        var flag = flag
        when (caseId) {
            1 -> {
                val vm = arg1 as PhoneInputViewModel
                val phone = arg2 as String
                val scope = receiver as IntentScope
                val ok = vm.authRepo.checkPhone(phone)
                // A rejected phone changes no state, posts no side effect and leaves flag
                // unchanged.
                if (!ok) return
                scope.reduce(PhoneNumberReducer(phone, 5))
                flag = ok
                scope.postSideEffect(PhoneAccepted())
            }
        }
}

@Suppress("UNCHECKED_CAST")
private suspend fun case3(caseId: Int, flag: Boolean, savedState: Any?, arg1: Any?, arg2: Any?, receiver: Any?) {
        var flag = flag
        when (caseId) {
            3 -> {
                val vm = arg1 as CardsViewModel
                val phone = arg2 as String
                val scope = receiver as IntentScope

                val ok = vm.userRepo.verify(phone)
                scope.reduce(FlagReducer(1, ok))
                flag = ok
                // Progress is hidden before the card reload is launched.
                vm.requestSignal.send(ActionHideProgress)
                UseCaseViewModel.launchWithLoading(vm, CardsLoadCoroutine(vm, null, 2), 3)
            }
        }
}
