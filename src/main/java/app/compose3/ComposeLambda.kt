/*
 * Packs several composable bodies into one Function2 object, with the kind given at construction
 * picking which branch invoke runs. The fields first and second carry the captured values, and
 * invoke receives the composer and changed flags as p1 and p2. Kinds 4, 12, 16, 17 and 18 only
 * cast their captures and forward them to a named composable. Kinds 5, 9 and 15 first ask the
 * composer whether to run at all and skip to the end of their group if not. Kinds 5 and 15 also
 * keep their callback objects in remembered slots, so the same instance survives recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose3

import android.webkit.WebView
import app.common.IconResources
import app.common.WebViewBackHandlerKt
import app.compose.lambda.ComposableLambdas
import app.controls.TintedIcon
import app.dispatch2.*
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.IntHolder
import app.dispatch2.MutableState
import app.graphics.AppColor
import app.graphics.Shapes
import app.parking.InfoModel
import app.info.InfoScreenKt
import app.modifier.ModifierChain
import app.modifier.ModifierRoot
import app.text.InputValue
import theme.ThemeColors as ColorsProvider
import app.transfer.TransactionTabContent
import app.ui.flow.IndexedSelectAction
import app.ui5.LegacyIcon
import app.ui5.TabComposable
import app.utils.CardValidators
import app.widgets.ToggleAction
import app.cards5.TransitComposablesKt
import app.cards5.AppInfoItem
import app.cards5.NotificationItem
import app.cards5.TicketItem
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo

/** Composable, layout and scroll lambdas; [kind] selects the body that [invoke] runs. */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The marker argument is accepted but not kept; only kind, first and second reach the primary
     * constructor, whose parameter order differs from this one.
     */
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) : this(kind, first, second)

    /**
     * The meaning of p1 and p2 depends on kind. Composable kinds take a composer and changed
     * flags, while measure kinds take a scope and constraints. Kinds 2, 6 and 10 return their
     * result and every other kind returns Unit. Kinds 0, 2, 6, 7, 8, 10 and 13 are library
     * internals, in ComposeLambdaLibraryCases.kt.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangle = Shapes.RECTANGLE
        val modifierRoot = ModifierRoot.INSTANCE
        // Empty is the sentinel that rememberedValue returns for a slot that has not been written
        // yet, and the remember steps below compare against it by identity.
        val empty = ComposerConstants.EMPTY
        // Kinds 1, 3, 11, 14 and the other kinds (the pin lock screen) are started by nothing; they
        // are in ComposeLambdaUnreachedCases.kt.
        when (kind) {
        // The p2 argument is only cast and then dropped, because the forwarded call passes
        // updateChangedFlags(1) instead of the caller's flags.
        4 -> {
            val infoModel = first as InfoModel
            val modifier = second as ModifierChain
            val composer = p1 as Composer
            p2 as Int
            InfoScreenKt.InfoScreen(infoModel, modifier, composer, ComposeUtils.updateChangedFlags(1))
        }
        5 -> {
            val selectedTab = first as IntHolder
            val colorsProvider = second as ColorsProvider
            val composer = p1 as ComposerImpl
            val flags = p2 as Int
            // The body runs only when shouldExecute agrees. For flags 2 the second argument is
            // false and bit 1 is clear, while for flags 3 it is true and bit 1 is set. When it
            // declines, skipToGroupEnd keeps what the previous composition emitted.
            if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                val firstSelected = selectedTab.intValue() == 0
                // Remembered slots are matched by position, so the first tab's action must be read
                // before the second's on every pass. Swapping them or making one conditional would
                // hand each tab the other's stored action.
                var selectFirst = composer.rememberedValue()
                if (selectFirst === empty) {
                    selectFirst = IndexedSelectAction(selectedTab, 4)
                    composer.updateRememberedValue(selectFirst)
                }
                // Each tab's content is remembered under its own fixed key and receives tab index
                // 0 or 1. A tab is shown as selected when selectedTab holds that same index.
                TabComposable.Tab(firstSelected, selectFirst as Function0<*>, null, false, 0L, 0L, ComposableLambdas.rememberComposableLambda(221594216, TransactionTabContent(colorsProvider, selectedTab, 0), composer), composer, 12582960)
                val secondSelected = selectedTab.intValue() == 1
                var selectSecond = composer.rememberedValue()
                if (selectSecond === empty) {
                    selectSecond = IndexedSelectAction(selectedTab, 5)
                    composer.updateRememberedValue(selectSecond)
                }
                TabComposable.Tab(secondSelected, selectSecond as Function0<*>, null, false, 0L, 0L, ComposableLambdas.rememberComposableLambda(547840991, TransactionTabContent(colorsProvider, selectedTab, 1), composer), composer, 12582960)
            } else {
                composer.skipToGroupEnd()
            }
        }
        9 -> {
            val colorsProvider = first as ColorsProvider
            val inputState = second as MutableState<*>
            val composer = p1 as ComposerImpl
            val flags = p2 as Int
            if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                // Reading inputState.value during composition ties this lambda to that state, so
                // it reruns whenever the typed expiry text changes.
                if (CardValidators.isValidExpiry((inputState.value as InputValue).content.text)) {
                    // The two branches open replace groups with different keys, so the composer
                    // treats the icon and its absence as distinct content. The single endGroup
                    // after the if closes whichever group was opened.
                    composer.startReplaceGroup(-177961252)
                    TintedIcon.Draw(
                        IconResources.painterResource(R.drawable.ic_checked, 0, composer),
                        "Card Expiry is valid",
                        null,
                        colorsProvider.iconTint(),
                        composer,
                        48,
                        4
                    )
                } else {
                    composer.startReplaceGroup(-191422413)
                }
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
        }
        12 -> {
            val webView = first as WebView
            val onBack = second as Function0<*>
            val composer = p1 as Composer
            p2 as Int
            WebViewBackHandlerKt.WebViewBackHandler(webView, onBack, composer, ComposeUtils.updateChangedFlags(1))
        }
        15 -> {
            val passwordVisible = first as MutableState<*>
            val tintState = second as MutableState<*>
            val composer = p1 as ComposerImpl
            val flags = p2 as Int
            if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                // When passwordVisible holds true the closed-eye icon is drawn; otherwise the
                // open-eye icon is drawn.
                val painter = IconResources.painterResource(
                    if (passwordVisible.value as Boolean) R.drawable.ic_eye_closed else R.drawable.ic_eye_open,
                    0,
                    composer
                )
                val modifier = androidx.compose.foundation.layout.a_2.n(modifierRoot, 0f)
                // The toggle action is created once for this slot and then reused, so clicks keep
                // acting on the same passwordVisible state across recompositions.
                var toggle = composer.rememberedValue()
                if (toggle === empty) {
                    toggle = ToggleAction(passwordVisible, 2)
                    composer.updateRememberedValue(toggle)
                }
                // The tint is read from tintState at each composition, so a change to that state
                // recolors the icon on the next pass.
                LegacyIcon.Draw(
                    painter,
                    "Show password",
                    androidx.compose.foundation.a_2.e(modifier, false, null, toggle as Function0<*>, 15),
                    (tintState.value as AppColor).value,
                    composer,
                    48,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        16 -> {
            val appInfo = first as AppInfo
            val onClick = second as Function0<*>
            val composer = p1 as Composer
            p2 as Int
            TransitComposablesKt.AppInfoItem(appInfo, onClick, composer, ComposeUtils.updateChangedFlags(1))
        }
        17 -> {
            val appNotification = first as AppNotification
            val modifier = second as ModifierChain
            val composer = p1 as Composer
            p2 as Int
            TransitComposablesKt.NotificationItem(appNotification, modifier, composer, ComposeUtils.updateChangedFlags(1))
        }
        18 -> {
            val ticket = first as Ticket
            val modifier = second as ModifierChain
            val composer = p1 as Composer
            p2 as Int
            // Unlike the other forwarding kinds, this one passes updateChangedFlags(49) rather
            // than updateChangedFlags(1).
            TransitComposablesKt.TicketItem(ticket, modifier, composer, ComposeUtils.updateChangedFlags(49))
        }
        }
        // Any kind not matched by a branch above falls through to this line and also returns Unit.
        return Unit
    }
}
