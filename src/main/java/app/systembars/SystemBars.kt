@file:JvmName("SystemBarsKt")

package app.systembars

import android.app.Activity
import androidx.compose.runtime.Composer
import app.cards5.TransitComposablesKt

/**
 * The status bar of [activity] in the theme [colors] (app.cards5.TransitComposablesKt's
 * StatusBarTheme), in the compiled form and under the name TerminalsContent calls it by.
 */
fun StatusBarTheme(activity: Activity, colors: theme.ThemeColors, composer: Composer, changed: Int) =
    TransitComposablesKt.StatusBarTheme(activity, colors, composer, changed)
