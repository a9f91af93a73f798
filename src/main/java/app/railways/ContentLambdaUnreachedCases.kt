@file:Suppress("UNCHECKED_CAST")

package app.railways

import app.callbacks.ActivityCallback
import app.common.LoadingDialogKt
import wallet.cards.actions.PricingState
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity

// Case 1 of ContentLambda (the scooter minutes purchase's content in compiled form: the amount,
// the cards, the add-card, card choice and finish callbacks, and the loading dialog). Nothing in
// the app starts it: its only builder is app.coroutines2.ScreenContentLambda's case 4, which
// nothing builds (that hub is built with kinds 1, 11 and 16); and it names classes the first
// commit lacks under any name: com.google.android.gms.internal.mlkit_vision_face_bundled.zb_2
// (the content composable; BuyMinutesConfirmationActivity shows BuyMinutesConfirmationScreen
// instead) and app.callbacks.ActivityCallback. Moved here unchanged; this file stays out of the
// build (build/excluded.txt).

private fun ContentLambda.case1(p1: Any?, p2: Any?, p3: Any?, modifierCompanion: Any?, emptyMarker: Any?) {
    when (caseId) {
            1 -> {
                val activity = first as BuyMinutesConfirmationActivity
                val pricingState = second as b3.z2_2<Any?>
                val showProgress = third as b3.z2_2<Any?>
                val padding = p1 as s1.q0_2
                val composer = p2 as b3.w_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val amount = activity.amount
                    // pricingState.value is cast twice, so both reads must yield a PricingState.
                    val cards = (pricingState.value as PricingState).cards
                    val selectedIndex = (pricingState.value as PricingState).selectedIndex

                    // All three callbacks are keyed only on activity. Each is rebuilt when
                    // composer.h(activity) is true or its stored value is still emptyMarker;
                    // otherwise the stored instance is passed on unchanged.
                    val addCardChanged = composer.h(activity)
                    var onAddCardClick = composer.P()
                    if (addCardChanged || onAddCardClick === emptyMarker) {
                        onAddCardClick = activity::onAddCardClick
                        composer.m0(onAddCardClick)
                    }
                    val selectChanged = composer.h(activity)
                    var onSelect = composer.P()
                    if (selectChanged || onSelect === emptyMarker) {
                        onSelect = ActivityCallback(18, activity)
                        composer.m0(onSelect)
                    }
                    val finishChanged = composer.h(activity)
                    var onFinish = composer.P()
                    if (finishChanged || onFinish === emptyMarker) {
                        onFinish = activity::finish
                        composer.m0(onFinish)
                    }

                    com.google.android.gms.internal.mlkit_vision_face_bundled.zb_2.a(
                        amount,
                        cards,
                        selectedIndex,
                        onAddCardClick as Function0<Unit>,
                        onSelect as Function1<Any?, Unit>,
                        onFinish as Function0<Unit>,
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding),
                        composer,
                        0
                    )

                    LoadingDialogKt.LoadingDialog(showProgress.value as Boolean, null, composer, 0)
                } else {
                    composer.V()
                }
            }

    }
}
