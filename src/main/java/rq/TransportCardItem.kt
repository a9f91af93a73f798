package rq

import androidx.compose.runtime.Composable
import app.cards5.TransportCardInfo
import uz.atto.android.core.models.cards.TransportCard

/** A transport card on the transfer screen's sender and receiver pagers: its name, number and balance. */
@Composable
fun TransportCardItem(card: TransportCard) = TransportCardInfo(card)
