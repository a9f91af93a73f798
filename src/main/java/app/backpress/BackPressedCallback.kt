package app.backpress

import androidx.activity.ComponentActivity

typealias BackPressedCallback = backpress.BackPressedCallback

/**
 * The back-press holder with its enabled state given at construction; kind 3 tags the fares
 * screen, the injector id FaresActivity passes.
 */
fun BackPressedCallback(activity: ComponentActivity, enabled: Boolean): BackPressedCallback =
    backpress.BackPressedCallback(activity, 3).apply { isEnabled = enabled }
