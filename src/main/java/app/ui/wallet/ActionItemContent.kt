/*
 * Wraps one MenuItem2 as a lazy-list item that renders either as a plain row or as a colored card,
 * fixed by which constructor built it. Both shapes resolve the item's title and icon resources and
 * pass the whole item back through onClick when tapped, so callers get the full menu entry, not
 * just an id.
 */
package app.ui.wallet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import colors.LocalCardColors
import menu.ActionCard
import menu.ActionListItem
import app.cards2.MenuItem2
import theme.AppColors
import uz.genesis.asop.R

/**
 * mode is fixed at construction. 0 gives ActionListItem and any other value gives ActionCard. Only
 * the two secondary constructors can set it, since the primary one is private.
 */
class ActionItemContent private constructor(
    private val mode: Int,
    private val onClick: (MenuItem2) -> Unit,
    private val item: MenuItem2
) {

    // Shows the item as a list row.
    constructor(onClick: (MenuItem2) -> Unit, item: MenuItem2) : this(0, onClick, item)

    // Shows the item as a card.
    constructor(item: MenuItem2, onClick: (MenuItem2) -> Unit) : this(1, onClick, item)

    /**
     * Built once per instance as a lambda that captures mode, item and onClick, so every read of
     * content returns the same function for a lazy item slot.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        when (mode) {
            0 -> ActionListItem(
                title = stringResource(item.title),
                onClick = { onClick(item) },
                modifier = Modifier,
                icon = painterResource(item.icon)
            )
            else -> {
                val containerColor: Color
                val contentColor: Color
                val iconColor: Color
                // Two specific ids get fixed palette colors with white text and icon. Every other
                // id takes both colors from LocalCardColors in the current composition, so those
                // cards follow the theme.
                when (item.id) {
                    R.id.action_for_students -> {
                        containerColor = AppColors.Primary
                        contentColor = Color.White
                        iconColor = contentColor
                    }
                    R.id.action_my_transport -> {
                        containerColor = AppColors.Secondary
                        contentColor = Color.White
                        iconColor = contentColor
                    }
                    else -> {
                        containerColor = LocalCardColors.current.container
                        contentColor = LocalCardColors.current.content
                        iconColor = LocalCardColors.current.content
                    }
                }
                ActionCard(
                    onClick = { onClick(item) },
                    icon = painterResource(item.icon),
                    title = stringResource(item.title),
                    modifier = Modifier.padding(7.5.dp),
                    containerColor = containerColor,
                    contentColor = contentColor,
                    iconColor = iconColor
                )
            }
        }
    }
}
