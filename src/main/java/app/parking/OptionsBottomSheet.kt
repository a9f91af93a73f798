/*
 * Opens a modal bottom sheet and passes the items, name mapper, title, custom option and click
 * callbacks on to ScreenContentLambda as its content. The container color comes from
 * addCardIconLocal and the content color from the BannerHost theme. The shape is the top-rounded
 * contentPadding defined below.
 */
package app.parking

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.parking.theme.addCardIconLocal
import app.transit.ScreenContentLambda
import app.ui5.ComposeActionFunction
import co.BannerHost
import app.parking.theme.value

/**
 * Displays a bottom sheet listing [items] together with an extra custom option.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showOptionsSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    title: String,
    onClose: () -> Unit,
    items: List<Any?>,
    itemNameMapper: (Any?) -> String,
    onItemClick: (Any?) -> Unit,
    customOptionTitle: String,
    onCustomItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = BannerHost.LocalTheme.current.colors
    // The container color is read from the card entry of addCardIconLocal and not from the theme
    // colors above, which supply only the content color.
    val options = addCardIconLocal.current.card.value
    
    // Zero content window insets mean the sheet adds no system-bar padding of its own around the
    // content.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = contentPadding,
        containerColor = options,
        contentColor = colors.contentColor(),
        dragHandle = { ComposeActionFunction(0) },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        ScreenContentLambda(
            items = items,
            onItemClick = onItemClick,
            itemNameMapper = itemNameMapper,
            onCustomItemClick = onCustomItemClick,
            title = title,
            onClose = onClose,
            customOptionTitle = customOptionTitle
        )
    }
}

// Shape of the options sheet: top corners rounded
val contentPadding = RoundedCornerShape(32.dp, 32.dp)
