@file:Suppress("UNCHECKED_CAST")

package app.recompose

import androidx.compose.runtime.Composer
import app.coroutines2.MultiActionFunction2
import app.coroutines2.ScreenContentLambda
import n3.q_2

/**
 * HomeScreenKt's restart lambdas under the names it builds them by: ServiceTiles (kind 5) and
 * ContactBottomSheet (kind 6) restart through the coroutines2 content hub, CheckableItem (kind 6)
 * through MultiActionFunction2; their constructors take the same arguments in the same order
 * (the change flags are rebuilt by the hub's cases).
 */
fun UpdateScopeLambda(
    chapterConfigs: Any?, checkIsUserLoggedIn: () -> Unit, startAuthActivity: (Any) -> Unit, onQrPaymentClick: () -> Unit,
    modifier: q_2?, changed: Int, kind: Int,
): (Composer, Int) -> Unit =
    ScreenContentLambda(chapterConfigs, checkIsUserLoggedIn, startAuthActivity, onQrPaymentClick, modifier, changed, kind)
        as (Composer, Int) -> Unit

fun UpdateScopeLambda(
    onDismissRequest: () -> Unit, onChatClick: () -> Unit, onCallClick: () -> Unit, modifier: q_2?,
    sheetState: x2.a5_2?, changed: Int,
): (Composer, Int) -> Unit =
    ScreenContentLambda(onDismissRequest, onChatClick, onCallClick, modifier, sheetState, changed) as (Composer, Int) -> Unit

fun ItemUpdateScopeLambda(
    text: String, enabled: Boolean, onClick: () -> Unit, modifier: q_2?, changed: Int, kind: Int,
): (Composer, Int) -> Unit = MultiActionFunction2(text, enabled, onClick, modifier, changed, kind) as (Composer, Int) -> Unit
