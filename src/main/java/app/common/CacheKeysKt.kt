/*
 * Keeps the screen on while the caller is in composition, using FLAG_KEEP_SCREEN_ON on the hosting
 * activity's window.
 */
@file:JvmName("CacheKeysKt")

package app.common

import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberCache(vararg keys: Any?) {
    val context = LocalContext.current
    val host = context.findComponentActivity()

    // A change in keys disposes the effect, clearing the flag, then sets it again; when no
    // activity is found, nothing happens.
    DisposableEffect(*keys) {
        host?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            host?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
