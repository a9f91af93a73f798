/*
 * Compose screens for a scooter rental flow: a damage report form and a ride-finished summary.
 * damagedReportScreen stacks scooterDetails, three uploadPhotoSection tiles, a broken-parts picker
 * row, a comment field and a send button. Tapping the picker row sets remembered state that shows
 * DamagedPartsDialog, and the dialog's dismiss callback writes the chosen parts back into a
 * snapshot list that the picker label is derived from. rideFinishedScreen shows the amount spent
 * and the remaining wallet balance, with nulls shown as zero, and in light theme it switches the
 * status bar icons for as long as it is shown. All colors are read from LocalColors, so these
 * functions must run inside a composition that provides it.
 */
package app.scooter.map

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.buttons.ActionLink
import app.dimens.STFont
import app.format.formatAmount
import app.format.formatBalance
import app.izzy.ui.Broken
import app.izzy.ui.DamagedPartsDialog
import app.izzy.ui.IssueType
import app.theme.InputBackground
import app.theme.LocalColors
import app.theme.SuccessTextColor
import app.toolbar.TopBar
import app.typography.Inter
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.genesis.asop.R
import java.math.BigDecimal
import c5.K
import c5.L
import c5.M
import c5.Q
import c5.X
import u3.e
import u3.j
import app.theme.screenBackground
import app.theme.divider

/**
 * The tile has no size of its own, so the caller's modifier decides it. damagedReportScreen passes
 * weight and a 1:1 aspect ratio to get square tiles.
 */
@Composable
fun uploadPhotoSection(modifier: Modifier) {
    val colors = LocalColors.current.colors
    // The clip comes before the background so the card fill follows the 8dp rounded corners. In
    // the reverse order the fill would be painted with square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = colors.cardBackground())
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier.height(24.dp),
                painter = painterResource(R.drawable.ic_attachment),
                contentDescription = null,
                tint = colors.primaryText()
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.upload_photo),
                color = colors.secondaryText(),
                fontSize = STFont(11),
                fontFamily = Inter,
                fontWeight = c5.t_2.M
            )
        }
    }
}
/**
 * Stacks centered label and value pairs for the scooter. The number is shown exactly as given.
 * Gaps are 8dp inside a pair and 24dp between the two pairs.
 */
@Composable
fun scooterDetails(number: String) {
    val colors = LocalColors.current.colors
    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        Text(
            text = stringResource(R.string.scooter),
            color = colors.secondaryText(),
            fontSize = STFont(14),
            fontFamily = Inter,
            fontWeight = c5.t_2.L
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = number,
            color = colors.primaryText(),
            fontSize = STFont(30),
            fontFamily = Inter,
            fontWeight = c5.t_2.Q
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.location),
            color = colors.secondaryText(),
            fontSize = STFont(14),
            fontFamily = Inter,
            fontWeight = c5.t_2.L
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = "Example Street, 1",
            color = colors.primaryText(),
            fontSize = STFont(16),
            fontFamily = Inter,
            fontWeight = c5.t_2.M
        )
    }
}
/**
 * The vehicle number is turned into text with toString, so any number type works. onBackClick is
 * handed to the TopBar's back action.
 */
@Composable
fun damagedReportScreen(
    izzyVehicle: IzzyVehicle,
    reportType: IssueType,
    onBackClick: () -> Unit
) {
    val colors = LocalColors.current.colors
    // The dialog visibility flag is kept with remember, so it survives recomposition but not a
    // configuration change.
    val showBrokenPartsDialog = remember { mutableStateOf(false) }
    // A snapshot list is used so that clear and addAll trigger recomposition of every reader,
    // including the derived label below.
    val damagedParts = remember { mutableStateListOf<Broken>() }
    // stringResource is composable and cannot be called inside the derivedStateOf lambda. The
    // prompt is therefore resolved here during composition and captured by the lambda.
    val brokenPartsText= stringResource(R.string.please_choose_broken_parts)
    // Shows the chosen parts, or the prompt while nothing is chosen
    val brokenPartsLabel = remember {
        // Recomputed only when damagedParts changes. For example, an empty list gives the prompt,
        // and two parts give their toString values joined with ", ".
        derivedStateOf {
            if (damagedParts.isEmpty()) brokenPartsText else damagedParts.joinToString()
        }
    }

   // The column fills the screen, which gives the weighted spacer further down free height to
   // absorb.
   Column(
       modifier = s1.d_2.k(Modifier.fillMaxSize().background(colors.screenBackground())),
       horizontalAlignment = Alignment.CenterHorizontally
   ) {
           TopBar(
               title = stringResource(R.string.damaged_scooter),
               onBackClick = onBackClick,
               modifier = Modifier.padding(top = 16.dp))
        Spacer(modifier = Modifier.height(24.dp))
        scooterDetails(izzyVehicle.number.toString())

        Spacer(modifier = Modifier.height(40.dp))

        // Each tile takes an equal share of the width left after the padding and gaps. For
        // example, on a 360dp-wide screen, 360 minus 30 padding minus 30 gaps leaves 300, so each
        // tile is 100dp, and aspectRatio makes it 100dp tall.
        Row(
            modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            repeat(3){
                uploadPhotoSection(
                    modifier = Modifier.weight(1f).aspectRatio(1f)
                )
            }
        }


        Spacer(modifier = Modifier.height(24.dp))


            // The clip comes before clickable, so the ripple stays inside the rounded shape. The
            // inner 16dp padding is applied after clickable, so the padded area is part of the
            // touch target.
            Row(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.fieldBackground())
                    .clickable { showBrokenPartsDialog.value = true }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = brokenPartsLabel.value,
                    color = colors.secondaryText(),
                    fontSize = STFont(16),
                    fontFamily = Inter,
                    fontWeight = c5.t_2.M
                )

                // The weighted spacer pushes the chevron to the right end of the row.
                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_chevron_right_white),
                    contentDescription = null,
                    tint = colors.primaryText()
                )
            }


        Spacer(modifier = Modifier.height(16.dp))

        // Holds the text typed into the comment field. It starts empty and is kept across
        // recompositions.
        val filePhoto=remember{ mutableStateOf("") }

        // Every container color is fieldBackground, so the fill does not change between focused,
        // unfocused and disabled states. All three indicator colors use the same value.
        TextField(
            value = filePhoto.value,
            onValueChange = { filePhoto.value = it },
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(InputBackground),
            placeholder = {
                Text(
                    text = stringResource(R.string.comment),
                    color = colors.secondaryText()
                )
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = colors.fieldBackground(),
                unfocusedContainerColor = colors.fieldBackground(),
                disabledContainerColor = colors.fieldBackground(),
                focusedIndicatorColor = u3.t_2(u3.t_2.j),
                unfocusedIndicatorColor = u3.t_2(u3.t_2.j),
                disabledIndicatorColor = u3.t_2(u3.t_2.j)
            )
        )

        // This spacer takes all the remaining height, which keeps the send button near the bottom,
        // 30dp above the edge.
        Spacer(modifier = Modifier.weight(1f))

        val send = stringResource(R.string.send)

        ActionLink(
            text = send,
            onClick = {},
            modifier = Modifier.padding(horizontal = 25.dp).fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(30.dp))

        // The dialog is only in the composition while the flag is true. Closing it resets the
        // flag, which removes the dialog.
        if (showBrokenPartsDialog.value) {
            // The selection is copied with toList before the clear. If the dialog hands back the
            // same damagedParts list it was given, clearing first would empty the selection before
            // addAll.
            DamagedPartsDialog(damagedParts, onDismissRequest = { selected ->
                val chosen = selected.toList()
                damagedParts.clear()
                damagedParts.addAll(chosen)
                showBrokenPartsDialog.value = false
            })

        }

    }
}

/**
 * Builds the summary screen: a green header with a success mark, then the amount spent, the
 * remaining balance, and a button back home. Both the system back gesture and the button call
 * onBackClick.
 */
@Composable
fun rideFinishedScreen(
    rideInfo: RideInfo,
    onBackClick: () -> Unit
) {
    val colors = LocalColors.current.colors
    // Status bar handling only runs in light theme. If the theme turns dark while this screen is
    // shown, the effect leaves the composition and its onDispose runs.
    if (!colors.isDarkTheme()) {
        val view = LocalView.current
        // The cast requires the view's context to be an Activity. Any other context throws a
        // ClassCastException here.
        val activity = view.context as Activity
        val window = activity.window
        // Light status bar content over the green header while this screen is shown
        DisposableEffect(Unit) {
            val insetsController = WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightStatusBars = false
            onDispose { insetsController.isAppearanceLightStatusBars = true }
        }
    }

    // The system back gesture calls the same callback as the To Home button.
    BackHandler { onBackClick() }

        Column(
            modifier = s1.d_2.i(
                Modifier
                    .fillMaxSize()
                    .background(colors.screenBackground())
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The green image is painted behind the content. The box has no fixed height, so the
            // header's height comes from the icon and texts inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .paint(
                        painter = painterResource(R.drawable.ic_status_bg_green),
                        contentScale = l4.k_2.i
                    )
            ) {
                Column(
                    modifier = s1.d_2.j(Modifier),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_success_white_circle_green_tick),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 16.dp).size(75.dp)
                    )
                    Text(
                        text = stringResource(R.string.ride_finished),
                        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                        color = u3.t_2(u3.t_2.e),
                        fontFamily = Inter,
                        fontSize = STFont(18),
                        fontWeight = c5.t_2.X
                    )
                    Text(
                        text = stringResource(R.string.success),
                        modifier = Modifier.padding(bottom = 24.dp),
                        color = SuccessTextColor,
                        fontFamily = Inter,
                        fontSize = STFont(14),
                        fontWeight = c5.t_2.K
                    )
                }
            }
            Text(text =  stringResource(R.string.was_spent)
                , modifier = Modifier.padding(horizontal = 25.dp).padding(top = 20.dp, bottom = 8.dp)
                , color = colors.secondaryText()
                ,fontFamily = Inter
                , fontSize = STFont(14)
                , fontWeight = c5.t_2.L)
            // A null amount is shown as zero. The result is formatted with formatAmount and then
            // inserted into the sum_format template.
            Text(
                text = stringResource(R.string.sum_format, formatAmount(rideInfo.amount?:BigDecimal.ZERO)),
                modifier = Modifier.padding(horizontal = 25.dp),
                color = colors.primaryText(),
                fontFamily = Inter,
                fontSize = STFont(30),
                fontWeight = c5.t_2.Q
            )
            // The weighted spacer in this row pushes the balance to the right edge, opposite its
            // label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
                    .padding(top = 40.dp, bottom = 20.dp)
            ) {
                Text(
                    text = stringResource(R.string.you_have_left),
                    modifier = Modifier,
                    color = colors.primaryText(),
                    fontFamily = Inter,
                    fontSize = STFont(14),
                    fontWeight = c5.t_2.K
                )

                Spacer(modifier = Modifier.weight(1f))

                // A null wallet or a null balance is shown as zero. This value uses formatBalance,
                // while the spent amount above uses formatAmount.
                Text(
                    text = stringResource(
                        R.string.sum_format, formatBalance(
                            rideInfo.wallet?.balance ?: BigDecimal.ZERO)),
                    modifier = Modifier,
                    color = colors.primaryText(),
                    fontFamily = Inter,
                    fontSize = STFont(14),
                    fontWeight = c5.t_2.K
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 25.dp),
                thickness = 1.dp,
                color = colors.divider()
            )

            // Fills the remaining height so the To Home button sits at the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            ActionLink(
                text = stringResource(R.string.to_home),
                onClick = onBackClick,
                modifier = Modifier.fillMaxWidth().padding(25.dp)
            )

        }
}
