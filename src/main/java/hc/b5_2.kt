@file:Suppress("ClassName")

package hc

import androidx.compose.runtime.Composer
import app.common.AppTheme
import app.parking.theme.ParkingColorScheme

/** The app theme's colour scheme (AppTheme.colors) under its R8 name, read with the composer. */
object b5_2 {
    @JvmStatic
    fun a(composer: Composer): ParkingColorScheme = AppTheme.colors(composer)
}
