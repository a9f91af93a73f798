@file:Suppress("ClassName", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.core.AppThemeKt
import app.di.AddVisaCardBlock
import app.di.HomeMenu

/** The home menu sheet and its first page under their R8 names, called with the Composer. */
object vd_2 {
    /**
     * The menu sheet (MainScreenContent's first overlay): a bottom sheet whose content is the
     * settings nav host (app.di.AddVisaCardBlock, start destination Menu2), handed the sheet's
     * callbacks in the order it takes them.
     */
    @JvmStatic
    fun b(
        onClose: Function0<*>, loggedIn: Boolean, onThemeSelected: Function2<*, *, *>, onMyCards: Function0<*>,
        onLanguage: Function0<*>, onAboutApp: Function0<*>, onRateApp: Function0<*>, onLogout: Function0<*>,
        useBuiltinTheme: Boolean, biometricsEnabled: Boolean, onBiometricsChange: Function1<*, *>, sheetState: SheetState,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val menu: @Composable () -> Unit = {
            val colors = AppThemeKt.LocalThemeData.current.colors
            val navController = rememberNavController()
            ModalBottomSheet(
                onDismissRequest = onClose as () -> Unit, modifier = modifier ?: Modifier, sheetState = sheetState,
                containerColor = Color.Transparent, dragHandle = null,
            ) {
                AddVisaCardBlock(
                    colors, colors.divider.value.toLong(), navController, onClose as () -> Unit, loggedIn,
                    onMyCards as () -> Unit, onLanguage as () -> Unit, onAboutApp as () -> Unit, onRateApp as () -> Unit,
                    onLogout as () -> Unit, useBuiltinTheme, biometricsEnabled, onBiometricsChange as (String) -> Unit,
                    onThemeSelected,
                ).invoke(this, currentComposer, 0)
            }
        }
        (menu as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The menu page of the settings nav host (its Menu2 destination, app.di.ComposableRoute). */
    @JvmStatic
    fun e(
        onClose: Function0<*>, navController: NavController, loggedIn: Boolean, onMyCards: Function0<*>,
        onLanguage: Function0<*>, onAboutApp: Function0<*>, onRateApp: Function0<*>, onLogout: Function0<*>,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val menu: @Composable () -> Unit = {
            HomeMenu(
                onClose as () -> Unit, navController, loggedIn, onMyCards as () -> Unit, onLanguage as () -> Unit,
                onAboutApp as () -> Unit, onRateApp as () -> Unit, onLogout as () -> Unit, modifier ?: Modifier,
            )
        }
        (menu as (Composer, Int) -> Unit)(composer, 0)
    }
}
