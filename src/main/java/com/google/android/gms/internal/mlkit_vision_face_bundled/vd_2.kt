@file:Suppress("ClassName", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.di.HomeMenuSheet

/** The home menu (app.di.HomeMenuSheet) under its R8 name, called with the Composer. */
object vd_2 {
    @JvmStatic
    fun b(
        onClose: Function0<*>, loggedIn: Boolean, onThemeSelected: Function2<*, *, *>, onMyCards: Function0<*>,
        onLanguage: Function0<*>, onAboutApp: Function0<*>, onRateApp: Function0<*>, onLogout: Function0<*>,
        useBuiltinTheme: Boolean, biometricsEnabled: Boolean, onBiometricsChange: Function1<*, *>, sheetState: SheetState,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val menu: @Composable () -> Unit = {
            HomeMenuSheet(
                onClose as () -> Unit, loggedIn, onThemeSelected as (Any, Any) -> Unit, onMyCards as () -> Unit,
                onLanguage as () -> Unit, onAboutApp as () -> Unit, onRateApp as () -> Unit, onLogout as () -> Unit,
                useBuiltinTheme, biometricsEnabled, onBiometricsChange as (Boolean) -> Unit, sheetState, modifier ?: Modifier,
            )
        }
        (menu as (Composer, Int) -> Unit)(composer, 0)
    }
}
