/*
 * Builds the visible body of the bottom sheet, a full-width column with a centred drag handle
 * above the caller's content. The background is applied after the top padding, so the uppermost
 * 45dp stays transparent above the shaped surface.
 */
package app.cards5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import co.AppColor

@Composable
internal fun ModalSheetBody(
    backgroundColor: Color,
    shape: Shape,
    content: @Composable ColumnScope.() -> Unit
) {
    // Padding comes before background, so the colour and shape start 45dp below the column's top
    // edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 45.dp)
            .background(backgroundColor, shape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle above the sheet content
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(35.dp, 4.dp)
                .align(Alignment.CenterHorizontally)
                .background(AppColor.SHEET_HANDLE, CircleShape)
        )
        // The content runs in this Column's ColumnScope, below the handle, and inherits the
        // centred horizontal alignment.
        content()
    }
}
