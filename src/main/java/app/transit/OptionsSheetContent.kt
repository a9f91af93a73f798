/*
 * Draws a bottom-sheet style list of choices: a header row, one tappable row per entry, and a
 * closing custom-option row. Every row reads the same colour set, and taps go straight to the
 * caller's callbacks, so the sheet holds no state of its own. The caller owns the list, the
 * selection and the closing of the sheet.
 */
package app.transit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.colors.ColorsProvider

/**
 * The options sheet's content: [title] with a close button ([onClose]), one row a item named by
 * [itemNameMapper] ([onItemClick] with the item), then the custom option [customOptionTitle]
 * ([onCustomItemClick]).
 */
@Composable
fun ScreenContentLambda(
    items: List<Any?>,
    onItemClick: (Any?) -> Unit,
    itemNameMapper: (Any?) -> String,
    onCustomItemClick: () -> Unit,
    title: String,
    onClose: () -> Unit,
    customOptionTitle: String,
) {
    // The colours are read once here and shared by the header, every item row and the custom
    // option.
    val colors = ColorsProvider.current.colors
    // The navigation-bar padding keeps the last row, the custom option, clear of the system
    // navigation bar.
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 8.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight 1f the title takes all the width the close button leaves, which pushes
            // the button to the row's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                fontWeight = FontWeight.SemiBold,
            )
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = colors.icon)
            }
        }
        // Rows keep the list's order. A click hands back the item itself, not its shown name, so
        // two items with the same name stay distinct. With an empty list the sheet shows only the
        // header and the custom option.
        items.forEach { item ->
            Text(
                text = itemNameMapper(item),
                color = colors.textPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(item) }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
            )
            // Each item gets a divider, the last included, so the custom option below is always
            // set apart from the list.
            HorizontalDivider(color = colors.divider)
        }
        // The custom option is always shown, last and in the primary colour, whatever the list
        // holds.
        Text(
            text = customOptionTitle,
            color = colors.primary,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCustomItemClick() }
                .padding(horizontal = 24.dp, vertical = 16.dp),
        )
    }
}
