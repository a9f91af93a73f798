@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.scanner.codec

import androidx.compose.material3.SheetState

/**
 * Material 3's modal bottom-sheet state under the name the sheet screens use (the filter sheet's
 * dismiss, the drag handle's semantics, DispatchSuspendLambda kind 15).
 */
typealias ScreenConfig = SheetState

/** Whether the sheet is on screen (SheetState.isVisible). */
fun SheetState.isShown(): Boolean = isVisible
