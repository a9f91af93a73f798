package app.cards4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.route.CardRoute
import uz.genesis.asop.ui.cards.CardHistoryActivity
import uz.genesis.asop.ui.cards.CardsActivity

/** CardHistoryActivity's content as its setContent calls it (CardHistoryContent kind 0). */
@Composable
fun CardHistoryContent(activity: CardHistoryActivity) {
    CardHistoryContent(activity, 0).invoke(currentComposer, 0)
}

/** CardsActivity's content as its setContent calls it (CardsContent kind 0). */
@Composable
fun CardsContent(activity: CardsActivity, isAddCard: Boolean, card: Any?, initialRoute: CardRoute) {
    CardsContent(activity, isAddCard, card, initialRoute, 0).invoke(currentComposer, 0)
}
