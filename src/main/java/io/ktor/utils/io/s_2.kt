@file:Suppress("ClassName")

package io.ktor.utils.io

import androidx.navigation.NavGraphBuilder
import app.transit.SmsConfirmationRoute
import app.transit.TopUpResultRoute
import app.transit.TopUpScreenContent
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import uz.genesis.asop.ui.main.TopUpConfirmationActivity

/**
 * The top-up confirmation's nav graph under its R8 name (BottomSheetContent variant 4, kind 10):
 * the SMS code step (SmsConfirmationRoute) and the result (TopUpResultRoute), the two
 * ConfirmationRoutes the screen starts at, drawn by TopUpScreenContent kinds 0 and 1.
 */
class s_2(private val kind: Int, private val activity: TopUpConfirmationActivity) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        gb_2.a(builder, SmsConfirmationRoute::class, emptyMap(), emptyList(), TopUpScreenContent(activity, 0))
        gb_2.a(builder, TopUpResultRoute::class, emptyMap(), emptyList(), TopUpScreenContent(activity, 1))
    }
}
