package app.coroutines2

// The case of NavDestinationContent for any index other than 0 to 5. Nothing in the app starts it
// (the settings nav host builds the class only with 4 and 5) and it names a class the first commit
// lacks under any name: com.google.android.gms.internal.mlkit_vision_face_bundled.xd_2 (a screen
// called with a back action). Moved here unchanged; this file stays out of the build
// (build/excluded.txt).

import app.dispatch2.ComposerSlots
import app.dispatch2.DefaultComposer
import app.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_face_bundled.xd_2

@Suppress("UNCHECKED_CAST")
private fun otherIndex(navController: NavController, composer: Any?) {
        val empty = ComposerSlots.EMPTY
        when {
            else -> {
                val composerImpl = composer as DefaultComposer
                val navChanged = composerImpl.changed(navController)
                var onOperationSelected = composerImpl.rememberedValue()
                if (navChanged || onOperationSelected === empty) {
                    onOperationSelected = NavigationActionLambda(navController, 24)
                    composerImpl.updateRememberedValue(onOperationSelected)
                }
                xd_2.a(onOperationSelected as () -> Unit, null, composerImpl, 0)
            }
        }
}
