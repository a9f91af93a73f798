package cards

import android.content.Context
import navigation.CardsNavigator

/** Opens the user's cards (CardsActivity) from the menu. */
object CardsLauncher {
    @JvmStatic
    fun open(context: Context) = CardsNavigator.open(context, null, 14)
}
