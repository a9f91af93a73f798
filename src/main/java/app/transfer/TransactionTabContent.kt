/*
 * Builds the label for one tab of a two-tab row as a composable lambda on ColumnScope. tabKind
 * picks the outgo or income string. The label is highlighted (style i, primaryText) when the
 * shared selectedTab holds that tab's index and muted (style j, secondaryText) otherwise.
 * selectedTab is read inside the lambda, so changing its intValue recomposes the label.
 */
package app.transfer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.ThemeColors
import uz.genesis.asop.R

fun TransactionTabContent(
    colors: ThemeColors,
    selectedTab: MutableIntState,
    tabKind: Int, // 0 = outgo, anything else = income
): @Composable ColumnScope.() -> Unit = {
    if (tabKind == 0) {
        // outgo
        val text = stringResource(R.string.outgo)
        // The outgo tab counts as selected only at index 0. With selectedTab at 1, this label is
        // muted while the income label is highlighted.
        val styles = if (selectedTab.intValue == 0) {
            MaterialTheme.typography.i.copy(color = colors.primaryText)
        } else {
            MaterialTheme.typography.j.copy(color = colors.secondaryText)
        }
        Text(text = text, modifier = Modifier.padding(vertical = 14.dp), style = styles)
    } else {
        // income
        val text = stringResource(R.string.income)
        // The income branch compares against index 1 whatever nonzero tabKind chose this branch.
        val styles = if (selectedTab.intValue == 1) {
            MaterialTheme.typography.i.copy(color = colors.primaryText)
        } else {
            MaterialTheme.typography.j.copy(color = colors.secondaryText)
        }
        Text(text = text, modifier = Modifier.padding(vertical = 14.dp), style = styles)
    }
}
