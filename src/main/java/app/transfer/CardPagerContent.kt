/*
 * Renders a horizontally swipeable row of the user's cards, followed by one extra page that
 * invites adding a card. Both composables build the same pager. The page count is the card count
 * plus one. Indices below cards.size draw a CardView. The single index equal to cards.size draws a
 * bordered tile that calls onAddClick when tapped. The two differ in the padding around each page
 * and in how the tile's icon and label are drawn.
 */
package app.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.BorderColor
import app.core.ThemeColors
import app.core.textSize
import app.fonts.AppFontFamily
import app.widgets.CardView
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.R

@Composable
internal fun CardPagerContent(
    cards: List<AbstractCard>,
    colors: ThemeColors,
    shape: Shape,
    onAddClick: () -> Unit,
) {
    // The pager reads the pageCount lambda, so the count follows the current list. With an empty
    // list the count is 1 and the add tile is the only page; with three cards, pages 0 to 2 are
    // cards and page 3 is the tile.
    HorizontalPager(state = rememberPagerState(pageCount = { cards.size + 1 })) { page ->
        if (page < cards.size) {
            // Horizontal-only padding leaves a 5.dp gap between neighbouring pages without adding
            // space above or below the card.
            CardView(cards[page], Modifier.padding(horizontal = 5.dp))
        } else {
            // Modifiers apply from the outside in: padding comes first, so the background, border
            // and click area all sit inside the 5.dp margin. aspectRatio then sets the tile height
            // from its full width, e.g. a 345.dp wide tile is 345 / 3.59375 = 96.dp tall.
            Column(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth()
                    .aspectRatio(3.59375f)
                    .background(colors.surface, shape)
                    .border(1.dp, BorderColor, shape)
                    .clickable(onClick = onAddClick),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_add),
                    contentDescription = "Add Card",
                    tint = colors.textPrimary,
                )
                // The label takes its size and weight from the theme's headlineLarge style, and
                // the 12.dp top padding separates it from the icon above.
                Text(
                    text = stringResource(R.string.add_card),
                    modifier = Modifier.padding(top = 12.dp),
                    color = colors.textPrimary,
                    style = MaterialTheme.typography.headlineLarge,
                )
            }
        }
    }
}

/**
 * Same pager and page layout as CardPagerContent, but each page is padded on all four sides, so
 * 5.dp also appears above and below every card and the add tile.
 */
@Composable
internal fun PaddedCardPagerContent(
    cards: List<AbstractCard>,
    colors: ThemeColors,
    shape: Shape,
    onAddClick: () -> Unit,
) {
    HorizontalPager(state = rememberPagerState(pageCount = { cards.size + 1 })) { page ->
        if (page < cards.size) {
            CardView(cards[page], Modifier.padding(5.dp))
        } else {
            Column(
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxWidth()
                    .aspectRatio(3.59375f)
                    .background(colors.surface, shape)
                    .border(1.dp, BorderColor, shape)
                    .clickable(onClick = onAddClick),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The tile uses the Material (not Material 3) Icon and Text, imported under
                // aliases. The icon has a null content description, so accessibility services
                // treat it as decorative and read only the label. It is tinted with
                // colors.iconTint rather than the text colour.
                MaterialIcon(
                    painter = painterResource(R.drawable.ic_add),
                    contentDescription = null,
                    tint = colors.iconTint,
                )
                // Font size, weight and family are set directly here instead of coming from a
                // theme typography style.
                MaterialText(
                    text = stringResource(R.string.add_card),
                    modifier = Modifier.padding(top = 12.dp),
                    color = colors.textPrimary,
                    fontSize = textSize(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                )
            }
        }
    }
}
