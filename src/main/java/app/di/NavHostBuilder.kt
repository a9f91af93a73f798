/*
 * Registers five destinations on the RouteGraphBuilder it is given: Menu2, PersonalData, Security,
 * ActiveDevices and Theme. Each route class goes to gb_2.a together with an empty map, an empty
 * list and a ComposableLambdaHolder. Every holder wraps content built from this object's fields:
 * the menu gets the controller, showTitle and six callbacks, and Security gets isLoggedIn,
 * hasCards, onNavigate and the controller. PersonalData and ActiveDevices share
 * FacePayCardContinuation, while Theme gets onTabSelected. Nothing is kept between calls, so each
 * invoke builds fresh holders.
 */
package app.di

import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import lambdas.ComposableLambdaHolder
import app.route.ActiveDevices
import app.route.Menu2
import app.route.PersonalData
import app.route.Security
import app.route.Theme
import routing.RouteController
import routing.RouteGraphBuilder
import screens.FacePayCardContinuation
import screens.FacePayUploadContinuation

class NavHostBuilder(
    val onBack: () -> Unit,
    val navController: RouteController,
    val showTitle: Boolean,
    val onDismiss: () -> Unit,
    val onOpenSettings: () -> Unit,
    val onSignOut: () -> Unit,
    val onTerminals: () -> Unit,
    val onTransfers: () -> Unit,
    val isLoggedIn: Boolean,
    val hasCards: Boolean,
    val onNavigate: (String) -> Unit,
    val onTabSelected: Function2<*, *, *>
) : (RouteGraphBuilder) -> Unit {

    override fun invoke(builder: RouteGraphBuilder) {
        val navController = this.navController
        val menuContent = ComposableLambdaHolder(
            DateContent(
                onBack,
                navController,
                showTitle,
                onDismiss,
                onOpenSettings,
                onSignOut,
                onTerminals,
                onTransfers
            ),
            -1843197175,
            true
        )
        // Menu2 is also the start destination that AddVisaCardBlock passes to AppNavHost, so it
        // must stay registered here.
        gb_2.a(builder, Menu2::class, emptyMap(), emptyList(), menuContent)

        // PersonalData and ActiveDevices build FacePayCardContinuation with the same controller
        // and differ only in the second argument, 4 here and 5 below.
        val personalDataContent = ComposableLambdaHolder(FacePayCardContinuation(navController, 4), -1769863488, true)
        gb_2.a(builder, PersonalData::class, emptyMap(), emptyList(), personalDataContent)

        val securityContent = ComposableLambdaHolder(
            ScreenContentLambda(isLoggedIn, hasCards, onNavigate, navController),
            -331810623,
            true
        )
        gb_2.a(builder, Security::class, emptyMap(), emptyList(), securityContent)

        val devicesContent = ComposableLambdaHolder(FacePayCardContinuation(navController, 5), 1106242242, true)
        gb_2.a(builder, ActiveDevices::class, emptyMap(), emptyList(), devicesContent)

        // Theme content takes 2 as its first argument, and onTabSelected is passed through
        // unchanged from the caller.
        val themeContent = ComposableLambdaHolder(
            FacePayUploadContinuation(2, navController, onTabSelected),
            -1750672189,
            true
        )
        gb_2.a(builder, Theme::class, emptyMap(), emptyList(), themeContent)
    }
}
