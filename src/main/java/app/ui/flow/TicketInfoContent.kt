/*
 * Renders one passenger row of a railway ticket inside a ConstraintLayout, choosing between the
 * child's fields and the passenger's fields by mode. Each branch lays out a name at the top start,
 * a secondary info line under it and a price label at the top end. The info line joins whichever
 * of birthday, sex and document are non-null. In the passenger branch the ticket amount decides
 * between a formatted amount with a currency unit and a single "free" label.
 */
package app.ui.flow

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import c5.K
import c5.M
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import app.colors.AppColors
import app.common.dpToPackedSizeFromLocal
import theme.FontFamilies
import app.hybrid.Formatters
import app.parking.theme.addCardIconLocal
import uz.atto.android.core.models.railways.HistoryTicket
import uz.genesis.asop.R
import java.math.BigDecimal

// Mode 0 shows the child's part of the ticket, any other mode the passenger's.
@Composable
fun TicketInfoContent(
    ticket: HistoryTicket,
    mode: Int,
    modifier: Modifier = Modifier
) {
    // Only mode 0 takes the child branch; 1, 2 or negative values all fall to the passenger
    // branch.
    if (mode == 0) {
        ConstraintLayout(modifier) {
            val (passengerLau, infoBau, priceLa) = createRefs()
            // Null fields are dropped before joining, so no stray separators appear; birthday and
            // doc set with sex null gives "birthday • doc", and all three null gives an empty
            // line. Keyed on ticket, so it is rebuilt only when a different ticket arrives.
            val childInfo: String = remember(ticket) {
                listOfNotNull(
                    ticket.childrenBirthday,
                    ticket.childrenSex,
                    ticket.childrenDoc
                ).joinToString(" • ")
            }
            // A missing child name renders as empty text rather than failing.
            val ticketName = ticket.childrenName ?: ""
            // The child branch always shows the free label and never reads the ticket amount.
            val uzsFree = stringResource(R.string.free)
            Text(
                text = ticketName,
                modifier = Modifier.constrainAs(passengerLau) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = addCardIconLocal.current.text.primary, fontSize = dpToPackedSizeFromLocal(18), fontWeight = FontWeight.M,
                fontFamily = FontFamilies.golos,
                lineHeight = dpToPackedSizeFromLocal(24)
            )
            // Linking both start and end to the name's edges aligns the info line under the name,
            // using the name's horizontal bounds.
            Text(
                text = childInfo,
                modifier = Modifier.constrainAs(
                    infoBau, remember<ConstrainScope.() -> Unit>(passengerLau) {
                        {
                            top.linkTo(passengerLau.bottom)
                            start.linkTo(passengerLau.start)
                            end.linkTo(passengerLau.end)
                        }
                    }
                ),
                color = addCardIconLocal.current.text.secondary, fontSize = dpToPackedSizeFromLocal(12), fontWeight = FontWeight.K,
                fontFamily = FontFamilies.golos,
                lineHeight = dpToPackedSizeFromLocal(12)
            )
            // Anchored to the parent, so the label sits at the top end independent of the name's
            // width.
            Text(
                text = uzsFree,
                modifier = Modifier.constrainAs(priceLa) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                color = AppColors.accent, fontSize = dpToPackedSizeFromLocal(18), fontWeight = FontWeight.M,
                fontFamily = FontFamilies.golos,
                lineHeight = dpToPackedSizeFromLocal(24)
            )
        }
    } else {
        ConstraintLayout(modifier) {
            // Captured here because the remember block below is not composable and cannot call
            // stringResource, so it uses Context.getString instead.
            val context = LocalContext.current
            val (passengerLau, infoBau, priceLau, priceUzsLa) = createRefs()
            val info = remember(ticket) {
                listOfNotNull(
                    ticket.passengerBirthday,
                    ticket.passengerSex,
                    ticket.passengerDoc
                ).joinToString(" • ")
            }
            // A null amount counts as zero, which sends it down the free path.
            val price = ticket.amount ?: BigDecimal.ZERO
            // Recomputed only when price changes; an amount of 15000 goes through
            // Formatters.formatPrice, while zero or a negative amount yields the free string.
            val formattedPrice = remember(price) {
                if (price > BigDecimal.ZERO) {
                    Formatters.formatPrice(price)
                } else {
                    context.getString(R.string.free)
                }
            }
            val ticketName = ticket.passengerName ?: ""
            // Currency-unit text shown after a positive amount.
            val uzsFree = stringResource(R.string.uzs)
            Text(
                text = ticketName,
                modifier = Modifier.constrainAs(passengerLau) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = addCardIconLocal.current.text.primary, fontSize = dpToPackedSizeFromLocal(18), fontWeight = FontWeight.M,
                fontFamily = FontFamilies.golos,
                lineHeight = dpToPackedSizeFromLocal(24)
            )
            Text(
                text = info,
                modifier = Modifier.constrainAs(
                    infoBau, remember<ConstrainScope.() -> Unit>(passengerLau) {
                        {
                            top.linkTo(passengerLau.bottom)
                            start.linkTo(passengerLau.start)
                            end.linkTo(passengerLau.end)
                        }
                    }
                ),
                color = addCardIconLocal.current.text.secondary, fontSize = dpToPackedSizeFromLocal(12), fontWeight = FontWeight.K,
                fontFamily = FontFamilies.golos,
                lineHeight = dpToPackedSizeFromLocal(12)
            )
            // Same test as in formattedPrice, so the two-label layout appears exactly when a
            // formatted amount was produced.
            if (price > BigDecimal.ZERO) {
                Text(
                    text = formattedPrice,
                    modifier = Modifier.constrainAs(
                        priceLau, remember<ConstrainScope.() -> Unit>(passengerLau, priceUzsLa) {
                            {
                                top.linkTo(passengerLau.top)
                                end.linkTo(priceUzsLa.start)
                                bottom.linkTo(passengerLau.bottom)
                            }
                        }
                    ),
                    color = AppColors.accent, fontSize = dpToPackedSizeFromLocal(18), fontWeight = FontWeight.M,
                    fontFamily = FontFamilies.golos,
                    lineHeight = dpToPackedSizeFromLocal(24)
                )
                Text(
                    text = uzsFree,
                    modifier = Modifier.constrainAs(
                        priceUzsLa, remember<ConstrainScope.() -> Unit>(priceLau) {
                            {
                                // Pinned to the parent's end, so the unit fixes the right edge and
                                // the amount sits just before it.
                                top.linkTo(priceLau.top)
                                end.linkTo(parent.end)
                                bottom.linkTo(priceLau.bottom)
                            }
                        }
                    ),
                    color = addCardIconLocal.current.text.secondary, fontSize = dpToPackedSizeFromLocal(12), fontWeight = FontWeight.K,
                    fontFamily = FontFamilies.golos,
                    lineHeight = dpToPackedSizeFromLocal(12),
                )
            } else {
                // With no positive amount there is no unit label, so the free text takes the
                // top-end position, matching the child branch.
                Text(
                    text = formattedPrice,
                    modifier = Modifier.constrainAs(priceLau) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    color = AppColors.accent, fontSize = dpToPackedSizeFromLocal(18), fontWeight = FontWeight.M,
                    fontFamily = FontFamilies.golos,
                    lineHeight = dpToPackedSizeFromLocal(24)
                )
            }
        }
    }
}
