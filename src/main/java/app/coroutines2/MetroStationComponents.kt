/*
 * Renders a metro station picker in Compose. StationSelectionScreen reads state from the view
 * model, starts loading once, and shows a horizontal row of recently travelled stations above a
 * row of line tabs and a list of stations filtered by the chosen tab. StationCard and StationItem
 * each draw one station with a LineNumberBadge and report taps through the onStationSelected
 * callback that the screen passes down. LineTabRow only draws the tab labels and reports the
 * tapped index. The screen owns the selected index and turns it back into a line name using the
 * order of the shared linked set.
 */
package app.coroutines2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dimens.textSp
import effects.pressingEffect
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import state.collectState
import stations.MetroStationsState
import stations.MetroStationsViewModel
import stations.loadStations
import theme.LocalAppTheme
import theme.Palette
import typography.AppFonts
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.stations.StationList
import uz.genesis.asop.R

object MetroStationComponents {

    /**
     * One row of the vertical list: the badge, then the name and line name stacked between 12.dp
     * spacers. Because clickable comes before padding, the whole row width, including the
     * horizontal padding, responds to taps. showDivider has no default, so each caller must decide
     * whether to draw it.
     */
    @Composable
    @JvmStatic
    fun StationItem(
        station: MetroStation,
        onStationSelected: (MetroStation) -> Unit,
        modifier: Modifier = Modifier,
        showDivider: Boolean,
    ) {
        val colors = LocalAppTheme.current.colors
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onStationSelected(station) }
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LineNumberBadge(
                lineNumber = station.lineNumber,
                lineColor = station.lineColor
            )
            Spacer(modifier = Modifier.width(12.dp))

            Column {
                Spacer(modifier = Modifier.height(12.dp))

                // A null name or line name shows as empty text, and maxLines = 1 keeps every row
                // the same height.
                Text(
                    text = station.name ?: "",
                    color = colors.textPrimary(),
                    fontSize = textSp(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily,
                    maxLines = 1,
                )
                Text(
                    text = station.lineName ?: "",
                    color = colors.textSecondary(),
                    fontSize = textSp(12),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(12.dp))

                // The divider sits inside the text Column, so it spans only the text area and not
                // the space under the badge.
                if (showDivider) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = colors.surface(),
                    )
                }
            }
        }
    }

    /**
     * The view model defaults to a Koin lookup and the selection callback defaults to a no-op, so
     * the screen can be called with no arguments.
     */
    @Composable
    @JvmStatic
    fun StationSelectionScreen(
        modifier: Modifier = Modifier,
        viewModel: MetroStationsViewModel = koinViewModel(),
        onStationSelected: (MetroStation) -> Unit = {}
    ) {
        val context = LocalContext.current
        val colors = LocalAppTheme.current.colors
        // The state is read again on each recomposition, so the lists below always reflect the
        // latest emitted state.
        val state: MetroStationsState = collectState(viewModel).value
        val stationList: StationList = state.stationList

        // Null lists become empty, so the history row and the station list render nothing until
        // data arrives.
        val metroStations = stationList.metroStations ?: emptyList()
        val history = stationList.lastTraveledStations ?: emptyList()

        // The first entry is the "all lines" tab; the rest are the distinct line names
        val lines = remember(stationList.metroStations) {
            // The linked set keeps insertion order, which the tab indexes depend on, and drops
            // duplicates, so many stations on one line yield a single tab. Lowercasing merges
            // names that differ only in case, such as "Red" and "red". The set is rebuilt only
            // when the metroStations list changes.
            linkedSetOf<String>().apply {
                add(context.getString(R.string.all_lanes).lowercase(Locale.ROOT))
                stationList.metroStations?.forEach {
                    it.lineName?.lowercase(Locale.ROOT)?.let { line -> add(line) }
                }
            }
        }

        // Keyed on Unit, this runs once when the screen enters composition and is not repeated on
        // later recompositions.
        LaunchedEffect(Unit) {
            viewModel.loadStations()
        }

        // The dark theme uses the theme background and the light theme uses plain white;
        // LineTabRow applies the same rule so the tabs match the screen.
        val backgroundColor = if (colors.isDark()) colors.background() else Color.White

        Column(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            Spacer(modifier = Modifier.height(96.dp))

            LazyRow(
                modifier = Modifier,
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Each recent station becomes a fixed-size StationCard, 4.dp apart, that scrolls
                // sideways.
                items(history) { station ->
                    StationCard(
                        station = station,
                        onStationSelected = onStationSelected,
                    )
                }
            }

            Spacer(modifier = Modifier.height(32.dp))

            // The tabs and list appear only when some station has a line name besides the
            // all-lines entry. If no station has a lineName, lines has size 1 and this section
            // stays hidden even when stations exist.
            if (lines.size > 1) {
                // This state lives inside the if block, so it resets to 0 if the section leaves
                // composition and later comes back.
                var selectedLineIndex by remember { mutableIntStateOf(0) }
                // Index 0 shows every station. For example, with lines = [all, red, blue], index 2
                // picks "blue" and keeps stations whose lineName matches it ignoring case, which
                // is needed because the set holds lowercased names.
                val filteredStations = remember(selectedLineIndex, metroStations) {
                    if (selectedLineIndex > 0) {
                        val selectedLine = lines.elementAt(selectedLineIndex)
                        metroStations.filter { it.lineName.equals(selectedLine, ignoreCase = true) }
                    } else {
                        metroStations
                    }
                }

                LineTabRow(
                    lines = lines,
                    selectedIndex = selectedLineIndex,
                    onTabSelected = { selectedLineIndex = it }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // weight(1f) gives the list the height left in the Column, so only the list
                // scrolls under the fixed header.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // With 3 stations lastIndex is 2, so rows 0 and 1 get a divider and row 2 does
                    // not.
                    itemsIndexed(filteredStations) { index, station ->
                        StationItem(
                            station = station,
                            onStationSelected = onStationSelected,
                            showDivider = index < filteredStations.lastIndex,
                        )
                    }
                }
            }
        }
    }

    /**
     * A fixed 140 by 128 dp card with the name at the top and the badge at the bottom. Padding is
     * applied after clickable, so the whole card area responds to taps.
     */
    @Composable
    fun StationCard(
        station: MetroStation,
        onStationSelected: (MetroStation) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val colors = LocalAppTheme.current.colors

        Column(
            modifier = modifier
                .pressingEffect(RoundedCornerShape(20.dp))
                .background(colors.surface())
                .size(140.dp, 128.dp)
                .clickable { onStationSelected(station) }
                .padding(12.dp)
        ) {
            Text(
                text = station.name ?: "",
                color = colors.textPrimary(),
                fontSize = textSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
            )
            // The weighted spacer takes the card's leftover height, which pins the badge to the
            // bottom whatever the length of the name.
            Spacer(modifier = Modifier.weight(1f))
            LineNumberBadge(
                lineNumber = station.lineNumber,
                lineColor = station.lineColor,
            )
        }
    }

    /**
     * Draws the metro line icon tinted with the line color and places the line number in white
     * over it; the Box centres the number on the icon.
     */
    @Composable
    fun LineNumberBadge(
        lineNumber: Int?,
        lineColor: String?,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            val painter = painterResource(R.drawable.ic_metro_line)
            // Falls back to the default line color when the color string is missing or malformed
            var badgeColor = Palette.defaultLineColor
            if (lineColor != null) {
                try {
                    // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws on
                    // anything else. The catch leaves badgeColor at the default.
                    badgeColor = Color(android.graphics.Color.parseColor(lineColor))
                } catch (e: Exception) {
                }
            }

            Icon(
                painter = painter,
                contentDescription = null,
                tint = badgeColor,
            )
            // A null line number gives empty text, so the badge shows only the tinted icon.
            Text(
                text = lineNumber?.toString() ?: "",
                color = Color.White,
                fontSize = textSp(16),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily,
                lineHeight = textSp(20),
            )
        }
    }

    /**
     * A stateless tab row. forEachIndexed follows the set's insertion order, so each reported
     * index matches what elementAt returns in the screen. selectedIndex must be below the number
     * of lines, because the indicator indexes tabPositions with it directly.
     */
    @Composable
    fun LineTabRow(
        lines: LinkedHashSet<String>,
        selectedIndex: Int,
        onTabSelected: (Int) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val colors = LocalAppTheme.current.colors
        val containerColor = if (colors.isDark()) colors.background() else Color.White

        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier,
            containerColor = containerColor,
            edgePadding = 20.dp,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                    color = colors.textPrimary(),
                )
            },
            divider = {},
            tabs = {
                lines.forEachIndexed { index, line ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onTabSelected(index) },
                        text = {
                            Text(
                                text = line,
                                fontFamily = AppFonts.fontFamily,
                            )
                        },
                        selectedContentColor = colors.textPrimary(),
                        unselectedContentColor = colors.textSecondary(),
                    )
                }
            },
        )
    }

}
