/*
 * Builds two ConstraintLayout screens for transport seats: a header with a back icon and a title,
 * and a legend with a close button and three seat markers with labels. In both, each element is
 * placed by constraints relative to the parent or to an earlier sibling. In the legend every label
 * is linked to its marker's top and bottom so it centres vertically on that marker, and each
 * marker hangs below the previous one at the same start edge. Neither composable holds state; the
 * only behaviour is invoking the passed callback when the icon is clicked.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppFontFamily
import co.CloseIconBackground
import app.common.w7_2
import app.compose4.d_2
import app.parking.theme.LocalAppColors
import uz.genesis.asop.R
import app.cards5.SeatIndicator

/**
 * A header row with the back icon pinned to the top-start corner and the title placed just to its
 * right; clicking the icon invokes onBackRef.
 */
@Composable
fun TransportSeatRefsContent(
    onBackRef: () -> Unit
) {
    ConstraintLayout {
        // The third reference is created but never placed.
        val (backRef, titleRef, spareRef) = createRefs()
        val backPainter = painterResource(R.drawable.ic_back)
        // The inset is used twice on the icon: as outer bottom padding before size, and as inner
        // padding after clickable. The touch area therefore stays 36 dp while the painted glyph
        // shrinks to 36 - 2*8 = 20 dp.
        val inset = 8.dp

        Icon(
            painter = backPainter,
            contentDescription = "Menu",
            modifier = d_2.j(Modifier)
                .padding(bottom = inset)
                .size(36.dp)
                .clickable(onClick = onBackRef)
                .padding(inset)
                .constrainAs(backRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            tint = MaterialTheme.colorScheme.g()
        )

        val title = stringResource(R.string.transport)
        Text(
            text = title,
            modifier = d_2.j(Modifier)
                .padding(bottom = inset)
                .constrainAs(titleRef) {
                    // Linking the title's top and bottom to the icon's edges centres it vertically
                    // within the icon's constrained bounds, which include the 8 dp bottom padding.
                    top.linkTo(backRef.top)
                    bottom.linkTo(backRef.bottom)
                    start.linkTo(backRef.end)
                },
            fontSize = w7_2.f(currentComposer, 20),
            style = MaterialTheme.typography.b
        )
    }
}

/** Seat legend: a close button followed by the empty, selected and busy seat markers with their labels. */
@Composable
fun TransportSeatDialogDialog(
    onBackRef: () -> Unit
) {
    // The close icon takes the top-end corner while the first marker takes the top-start one, so
    // they share the first row; the markers then form a column down the start edge.
    ConstraintLayout {
        val (closeRef, emptySeatRef, emptySeatTextRef, selectedSeatRef, selectedSeatTextRef, busySeatRef, busySeatTextRef) =
            createRefs()
        val backPainter = painterResource(R.drawable.ic_close)

        // The modifier order matters here: background and clip come before clickable so the click
        // ripple stays inside the circle, and the 12 dp padding comes last so the icon sits inside
        // the clickable circle.
        Icon(
            painter = backPainter,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .background(CloseIconBackground, CircleShape)
                .clip(CircleShape)
                .clickable(onClick = onBackRef)
                .padding(12.dp),
            tint = LocalAppColors.current.icon
        )

        // Each marker gets 6 dp above and below, 12 dp per row in total, and the next marker links
        // to that padded bottom, which sets the row spacing.
        val markerPadding = 6.dp

        // SeatIndicator takes its arguments positionally: 12 and two flags. The legend pairs them
        // as false/false for empty, false/true for selected and true/false for busy.
        SeatIndicator(
            12,
            Modifier
                .constrainAs(emptySeatRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(vertical = markerPadding),
            false,
            false
        )
        // Linking the label to the marker's top, bottom and end centres it vertically beside the
        // marker, including the marker's vertical padding.
        Text(
            text = stringResource(R.string.empty_seat),
            modifier = Modifier.constrainAs(emptySeatTextRef) {
                start.linkTo(emptySeatRef.end)
                top.linkTo(emptySeatRef.top)
                bottom.linkTo(emptySeatRef.bottom)
            },
            color = LocalAppColors.current.text.primary,
            fontSize = w7_2.f(currentComposer, 14),
            fontWeight = FontWeight.L,
            fontFamily = AppFontFamily
        )

        SeatIndicator(
            12,
            Modifier
                .constrainAs(selectedSeatRef) {
                    // Each marker starts where the previous one ends and shares its start edge, so
                    // moving the first marker moves the whole column.
                    top.linkTo(emptySeatRef.bottom)
                    start.linkTo(emptySeatRef.start)
                }
                .padding(vertical = markerPadding),
            false,
            true
        )
        Text(
            text = stringResource(R.string.selected_seat),
            modifier = Modifier.constrainAs(selectedSeatTextRef) {
                start.linkTo(selectedSeatRef.end)
                top.linkTo(selectedSeatRef.top)
                bottom.linkTo(selectedSeatRef.bottom)
            },
            color = LocalAppColors.current.text.primary,
            fontSize = w7_2.f(currentComposer, 14),
            fontWeight = FontWeight.L,
            fontFamily = AppFontFamily
        )

        SeatIndicator(
            12,
            Modifier
                .constrainAs(busySeatRef) {
                    top.linkTo(selectedSeatRef.bottom)
                    start.linkTo(selectedSeatRef.start)
                }
                .padding(vertical = markerPadding),
            true,
            false
        )
        Text(
            text = stringResource(R.string.busy_seat),
            modifier = Modifier.constrainAs(busySeatTextRef) {
                start.linkTo(busySeatRef.end)
                top.linkTo(busySeatRef.top)
                bottom.linkTo(busySeatRef.bottom)
            },
            color = LocalAppColors.current.text.primary,
            fontSize = w7_2.f(currentComposer, 14),
            fontWeight = FontWeight.L,
            fontFamily = AppFontFamily
        )
    }
}
