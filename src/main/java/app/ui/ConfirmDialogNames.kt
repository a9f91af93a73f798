package app.ui

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** `ButtonDefaults.buttonColors(container, content, disabledContainer)` with the container as a [Color] (ConfirmDialogContent). */
fun x2.j_2.c(container: Color, content: Long, disabledContainer: Long, composer: Composer, defaults: Int): ButtonColors =
    a(container.value.toLong(), content, disabledContainer, 0L, composer, defaults or 8)

/** `ButtonDefaults.buttonColors(...)` with the container and disabled container as [Color]s (the logout button). */
fun x2.j_2.a(container: Color, content: Long, disabledContainer: Color, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors =
    a(container.value.toLong(), content, disabledContainer.value.toLong(), disabledContent, composer, defaults)
