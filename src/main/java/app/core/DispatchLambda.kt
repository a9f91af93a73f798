/*
 * Picks one of several bodies by the kind fixed at construction. first and second are captured
 * values whose types depend on kind, and the invoke argument is the input. Kind 10 returns an
 * updated HomeState, kind 15 fills a navigation graph builder, and other kinds return Unit.
 */
package app.core

import app.compose.ComposableLambda
import app.fares.ScreenActionLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.route.ChooseAction
import app.route.NfcCardNumber
import app.route.PhoneNumber2
import app.route.SmsCodeConfirmation
import app.route.SmsInfoStatus
import app.smsinfo.screen.SmsInfoScreenContent
import app.transit.HomeState
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import uz.genesis.asop.ui.sms_info.SmsInfoActivity
import java.math.BigDecimal

class DispatchLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // The casts are only checked when invoke runs, so a kind 10 instance whose first is not a
        // String is built without error but throws ClassCastException here.
        return when (kind) {
            10 -> {
                val key = first as String
                val debt = second as BigDecimal
                val homeState = obj as HomeState
                // The state is updated by copying, so the old HomeState and its map stay
                // unchanged. An existing debt for the key is overwritten, so a stored 5 becomes 7
                // if debt is 7.
                val map = homeState.cardDebtsMap.toMutableMap()
                map[key] = debt
                homeState.copy(cardDebtsMap = map)
            }
            15 -> {
                val activity = first as SmsInfoActivity
                val navController = second as NavHostController
                val graph = obj as NavGraphBuilder
                // The four flow screens share the activity and the controller. They differ only in
                // the index 0 to 3 given to SmsInfoScreenContent, in registration order.
                val chooseContent = ComposableLambda(SmsInfoScreenContent(activity, navController, 0), 450988027, true)
                gb_2.a(graph, ChooseAction::class, emptyMap(), emptyList(), chooseContent)
                val cardContent = ComposableLambda(SmsInfoScreenContent(activity, navController, 1), 645512114, true)
                gb_2.a(graph, NfcCardNumber::class, emptyMap(), emptyList(), cardContent)
                val phoneContent = ComposableLambda(SmsInfoScreenContent(activity, navController, 2), -1488898637, true)
                gb_2.a(graph, PhoneNumber2::class, emptyMap(), emptyList(), phoneContent)
                val codeContent = ComposableLambda(SmsInfoScreenContent(activity, navController, 3), 671657908, true)
                gb_2.a(graph, SmsCodeConfirmation::class, emptyMap(), emptyList(), codeContent)
                val statusContent = ComposableLambda(ScreenActionLambda(2, activity), -1462752843, true)
                gb_2.a(graph, SmsInfoStatus::class, emptyMap(), emptyList(), statusContent)
                Unit
            }
            // The other kinds are library internals or cases nothing starts: DispatchLambdaLibraryCases.kt,
            // DispatchLambdaUnreachedCases.kt.
            else -> Unit
        }
    }
}
