@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.coroutines2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A composable lambda of the hub that only gives window insets; kind 23 is the contact sheet's
 * content insets, the bottom sheet's own (BottomSheetDefaults.windowInsets).
 */
fun MultiActionFunction2(kind: Int): (Composer, Int) -> WindowInsets {
    val insets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets }
    return insets as (Composer, Int) -> WindowInsets
}
