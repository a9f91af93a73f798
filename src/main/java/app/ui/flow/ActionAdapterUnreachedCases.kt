package app.ui.flow

// Cases of ActionAdapter that nothing in the app starts (it is built only with kinds 6-17, by the
// home screen's callbacks, and 18-20, by app.fares.ScreenLambda kind 4) and that name classes the
// first commit lacks under any name: d9.ResultPending/ResultSuccess/ResultFailure/ResultCancelled
// (case 1) and app.ui5.h1_2 (case 22). Moved here unchanged; this file stays out of the build
// (build/excluded.txt).

import app.ui5.g1_2
import app.ui5.h1_2
import d9.PaymentResult
import d9.ResultCancelled
import d9.ResultFailure
import d9.ResultPending
import d9.ResultSuccess

private fun unreachedCases(kind: Int, arg: Any?, callback: ((Any) -> Any)?): Any? {
        return when (kind) {
            1 -> {
                // Only a success reaches the callback; pending, failure and cancel make no call.
                // This branch also tolerates a null callback.
                when (arg as PaymentResult) {
                    is ResultPending, is ResultSuccess -> if (arg is ResultSuccess) callback?.invoke(arg)
                    is ResultFailure, is ResultCancelled -> { }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            22 -> {
                g1_2(arg as h1_2, callback)
            }
            else -> Unit
        }
}
