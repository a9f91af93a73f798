@file:Suppress("FunctionName")

package app.scanner.codec

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/** Material 3 ButtonColors under the name the decompiled files use. */
typealias i_2 = ButtonColors

/** `ButtonColors(container, content, disabledContainer, disabledContent)` from packed colours. */
fun i_2(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    ButtonColors(
        Color(container.toULong()),
        Color(content.toULong()),
        Color(disabledContainer.toULong()),
        Color(disabledContent.toULong())
    )
