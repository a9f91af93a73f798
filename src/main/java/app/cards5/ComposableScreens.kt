@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.cards5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import components.Buttons
import uz.genesis.asop.R
import kotlin.reflect.KClass

/**
 * The R8-merged class of the app's shared screen pieces, called with the Composer (from Java too).
 * Only the members the screens call are here.
 */
object ComposableScreens {

    /** The app's filled text button ([Buttons.primaryButton]), under the name the receipts call it. */
    @JvmStatic
    fun doPrompt(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, colors: Any?,
        shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.primaryButton(text, onClick, modifier, enabled, loading, colors, shape, composer, changed, defaults)

    /** The same button under the name the ConstraintLayout contents call it (BiometricPaymentContent, RouteFormComposable). */
    @JvmStatic
    fun actionButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, colors: Any?,
        shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = doPrompt(text, onClick, modifier, enabled, loading, colors, shape, composer, changed, defaults)

    /** A screen's title row: the back arrow, which calls [onBack], then [title]. */
    @JvmStatic
    fun TitleBar(title: String, onBack: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val bar: @Composable () -> Unit = {
            Row((modifier ?: Modifier).fillMaxWidth().padding(top = 9.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack.invoke() }) { Icon(painterResource(R.drawable.ic_back), null) }
                Text(title, Modifier.padding(horizontal = 16.dp).weight(1f), style = MaterialTheme.typography.h2)
            }
        }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The cards one under another ([CardsList]), as MultiActionFunction2's last case calls it. */
    @JvmStatic
    fun CardList(
        cards: List<uz.atto.android.core.models.cards.AbstractCard>,
        onCardClick: (uz.atto.android.core.models.cards.AbstractCard) -> Unit, isShowBalance: Boolean, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) {
        val list: @Composable () -> Unit = { CardsList(cards, onCardClick, isShowBalance, modifier ?: Modifier) }
        (list as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The same filled text button under the name the ad sheet calls it. */
    @JvmStatic
    fun PrimaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, colors: Any?,
        shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.primaryButton(text, onClick, modifier, enabled, loading, colors, shape, composer, changed, defaults)

    /**
     * Navigation Compose's `NavHost(navController, startDestination, modifier, builder = builder)`
     * in its default-argument form; [route] is the default the callers leave null.
     */
    @JvmStatic
    fun AppNavHost(
        navController: NavHostController, startDestination: Any, modifier: Modifier?, route: Any?,
        builder: Function1<NavGraphBuilder, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val host: @Composable () -> Unit = {
            NavHost(navController, startDestination, modifier ?: Modifier, builder = builder)
        }
        (host as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A screen's top bar with a back button ([app.ui.topbar.TopBarWithBack]), as SectionContentLambda kind 5 calls it. */
    @JvmStatic
    fun TopBarWithBack(title: String, onBack: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val bar: @Composable () -> Unit = { app.ui.topbar.TopBarWithBack(title, onBack, modifier ?: Modifier) }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The card removal dialog as ScreenContentFunction's last kind (Java) calls it: [RemoveCardDialog]; the modifier is not read. */
    @JvmStatic
    fun DeleteCardDialog(
        card: uz.atto.android.core.models.cards.AbstractCard, onDelete: (uz.atto.android.core.models.cards.AbstractCard) -> Unit,
        onDismiss: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val dialog: @Composable () -> Unit = { RemoveCardDialog(card, onDelete, onDismiss) }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The card's actions sheet ([app.cards5.CardDetailsSheet]), as its restart lambda CardScreenContent (Java) calls it. */
    @JvmStatic
    fun CardDetailsSheet(
        card: uz.atto.android.core.models.cards.AbstractCard?, onDismiss: Function0<*>, modifier: Modifier?,
        onTopUp: (Any?) -> Any?, onShowCardHistory: (Any?) -> Any?, onChangeBlockStatus: (Any?) -> Any?, onPayDebts: ((Any?) -> Any?)?,
        onSetMain: (Any?) -> Any?, onChangeName: (Any?) -> Any?, onRemove: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        val sheet: @Composable () -> Unit = {
            app.cards5.CardDetailsSheet(
                card, { onDismiss.invoke() }, modifier ?: Modifier, onTopUp, onShowCardHistory, onChangeBlockStatus, onPayDebts,
                onSetMain, onChangeName, onRemove,
            )
        }
        (sheet as (Composer, Int) -> Unit)(composer, 0)
    }
}
