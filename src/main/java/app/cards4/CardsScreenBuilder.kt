/*
 * Draws one of two card screens inside a composable host, and kind picks which one. Kind 0 shows
 * the virtual card screen, and any other kind shows the SMS confirmation screen. Each screen gets
 * CardsScreenLambda and CardsActionHandler instances for the same activity, so its events end up
 * in CardsActionHandler's action 0 or action 2.
 */
package app.cards4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.ComposableFunction
import app.card.ui.VirtualCardScreens
import app.flow5.AuthScreens
import app.route.ConfirmSms
import uz.genesis.asop.ui.cards.CardsActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2

/**
 * Builds the individual composable screens (card screen, confirmation SMS screen).
 */
internal class CardsScreenBuilder(
    private val activity: CardsActivity,
    private val kind: Int
) : ComposableFunction {

    @Composable
    override fun invoke(composableOwner: h1.o_2, entry: c8.m_2) {
        when (kind) {
            0 -> {
                // remember keyed on activity keeps these lambda objects across recompositions and
                // rebuilds them only when the activity instance changes.
                val creator = remember(activity) { CardsScreenLambda(activity, 0) }
                val actionHandler = remember(activity) { CardsActionHandler(activity, 0) }
                VirtualCardScreens.createVirtualCardScreen(
                    getUserInfo = creator,
                    onAction = actionHandler,
                    modifier = null
                )
            }
            else -> {
                // The result for this entry is cast to ConfirmSms, and any other type throws here.
                val current = u9_2.a(entry, ConfirmSms::class) as ConfirmSms
                val userInfoProvider = remember(activity) { CardsScreenLambda(activity, 4) }
                val handler = remember(activity) { CardsActionHandler(activity, 2) }
                AuthScreens.ConfirmationCodeScreen(
                    onNavigateBack = userInfoProvider,
                    onSubmit = handler,
                    phoneNumber = current.cardPhoneNumber,
                    expiresAt = current.smsCodeExpireTime
                )
            }
        }
    }

}
