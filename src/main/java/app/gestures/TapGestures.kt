package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose's detectTapGestures under the name ScooterActionLambda kind 1 calls, with only onTap. */
suspend fun PointerInputScope.detectTaps(onTap: (Offset) -> Unit) = detectTapGestures(onTap = onTap)
