@file:Suppress("ClassName")

package io.ktor.utils.io

import android.webkit.WebView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.transit.SmsConfirmationRoute
import app.transit.TopUpResultRoute
import app.transit.TopUpScreenContent
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2

/**
 * One-argument lambdas of the screens, merged under this R8 name; [kind] selects the body.
 * Kind 10 is the top-up confirmation's navigation graph (BottomSheetContent variant 4's nav host):
 * the SMS code step (SmsConfirmationRoute, the start destination) and the result
 * (TopUpResultRoute), drawn by TopUpScreenContent kinds 0 and 1. Kind 26 is the browser screen's
 * AndroidView update (IndexedLambda case 21): it shows the activity's start page in the WebView
 * it is handed.
 */
@Suppress("UNCHECKED_CAST")
class s_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            10 -> {
                val activity = captured as TopUpConfirmationActivity
                val graph = arg as NavGraphBuilder
                graph.composable<SmsConfirmationRoute>(
                    content = TopUpScreenContent(activity, 0) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                graph.composable<TopUpResultRoute>(
                    content = TopUpScreenContent(activity, 1) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
            }
            26 -> {
                val activity = captured as BrowserActivity
                (arg as WebView).loadUrl(activity.startUrl)
            }
            else -> throw IllegalArgumentException("s_2 kind $kind")
        }
        return Unit
    }
}
