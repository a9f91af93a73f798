/*
 * Draws one lazy-list item by index and chooses its layout from screenSize, the same for every
 * item. Value 0 gives a tappable label row with a chevron; any other value casts the item to
 * RideInfo and shows a RideInfoCard. Both layouts pass the item to onItemAction, while onItemClick
 * either supplies the label or handles a card tap.
 */
package app.ui.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import colors.AppColors
import composables.ComposableFunction
import theme.FontFamilies
import izzy.RideInfoCard
import theme.LocalCardIconColors
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.genesis.asop.R

/**
 * items is read by position with no bounds check, so each index passed to invoke must lie in 0
 * until items.size.
 */
class RideItemContent(
    val items: List<Any?>,
    val onItemAction: (Any?) -> Any?,
    val onItemClick: (Any?) -> Any?,
    val screenSize: Int,
) : ComposableFunction {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        when (screenSize) {
            0 -> {
                val item = items[index]
                // Clickable comes before padding, so the whole row, its 20 and 14 dp insets
                // included, sends item to onItemAction; the label's cast to String throws if
                // onItemClick returns anything else, null included.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemAction(item) }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    horizontalArrangement = s1.h.f,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The second callback supplies the item's label
                    Text(
                        text = onItemClick(item) as String,
                        color = LocalCardIconColors.current.text.primary,
                        fontSize = hc.w7_2.f(currentComposer, 14),
                        fontWeight = c5.t_2.K,
                        fontFamily = FontFamilies.main,
                        lineHeight = hc.w7_2.f(currentComposer, 20)
                    )
                    // Padding inside the 24 dp size leaves a 10 dp square for the chevron.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(7.dp),
                        tint = AppColors.chevron
                    )
                }
            }
            else -> {
                // An item that is not a RideInfo, or is null, makes this cast throw.
                val info = items[index] as RideInfo
                RideInfoCard(
                    info,
                    { onItemAction(info) },
                    { onItemClick(info) },
                    null
                )
            }
        }
    }
}
