/*
 * Composable content lambda with three modes, chosen by kind. Kind 0 draws a navigation back stack
 * entry inside an animated scope by passing it, a SaveableStateHolder and a remembered
 * EntryContentLambda to fb_2.a. Kinds 1 and 2 each draw one row of a lazy history list, rides and
 * top-ups respectively. Both ask the view model for more data when the row is within five of the
 * end. Both add a divider and a date header when the day differs from the row before, and tell the
 * row whether the next item falls on the same day. The secondary constructor builds kind 2; kinds
 * 0 and 1 come from the primary one.
 */
package app.compose.lambda

import app.animation.AnimatedScope
import app.common.CallbackLambda
import app.functions.ComposableFunction
import izzy.load.IzzyViewModel
import app.izzy.LoadMoreLambda
import app.izzy.ui.IzzyComposablesKt
import app.lambdas.LambdaFactory
import app.scanner.codec.Divider
import app.navigation.NavBackStackEntry
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.MutableState
import app.dispatch2.StateValue2
import app.saveable.SaveableStateHolder
import app.theme.ThemeColors
import app.transition.BackAction
import app.ui.ModifierCompanion

import com.google.android.gms.internal.mlkit_vision_face_bundled.fb_2

import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo
import uz.atto.android.core.models.scooters.izzy.HistoryTopUpInfo

@Suppress("unchecked_cast")
class ListItemRenderer(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val listState: StateValue2<*>,
    val kind: Int
) : ComposableFunction {

    /**
     * The last two arguments are swapped on the way in: i becomes listState, whose size drives
     * paging, and D becomes fourth, whose items are the neighbours used for day grouping.
     */
    constructor(
        x: List<*>,
        y: IzzyViewModel,
        z: ThemeColors,
        i: StateValue2<*>,
        D: StateValue2<*>
    ) : this(x, y, z, D, i, 2)

    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedScope
                var entry = p2 as NavBackStackEntry?
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Kind 0 expects first to be a BackAction, second the entry it is compared with,
                // third the SaveableStateHolder and fourth a Boolean MutableState.
                val isCurrent = (first as BackAction).currentState.value == second as NavBackStackEntry
                // When the flag is false and the entry is not the action's current one, the entry
                // is kept only if an equal entry is still on the back stack; a removed entry
                // becomes null and nothing is drawn.
                if (!((fourth as MutableState<*>).value as Boolean) && !isCurrent) {
                    // Take the last matching entry from the back stack, or none.
                    val backStack = listState.value as List<*>
                    entry = backStack.lastOrNull { entry == it as NavBackStackEntry? } as NavBackStackEntry?
                }
                val composerImpl = composer as ComposerImpl
                if (entry == null) {
                    // An empty group is still opened, so the endGroup below always has a matching
                    // start.
                    composerImpl.startReplaceGroup(105930796)
                } else {
                    composerImpl.startReplaceGroup(-1520603531)
                    fb_2.a(
                        entry,
                        third as SaveableStateHolder,
                        LambdaFactory.rememberLambda(-1263531443, EntryContentLambda(entry, scope, 2), composerImpl),
                        composerImpl,
                        384
                    )
                }
                composerImpl.endGroup(false)
                return Unit
            }

            1 -> {
                // Kind 1 expects first to be the list of ride items, second the view model, third
                // the theme colours and fourth the click handler.
                val itemScope = p1 as androidx.compose.foundation.lazy.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onClick = fourth as Function1<*, *>
                val viewModel = second as IzzyViewModel
                // Bits masked by 6 describe itemScope and bits masked by 0x30 describe index; when
                // the caller left them 0, they are filled by comparison, giving 4 or 32 when
                // changed and 2 or 16 when unchanged.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                val composerImpl = composer as ComposerImpl
                // The row is recomposed unless dirty masked with 0x93 equals 146; for example,
                // dirty 2 or 16 or 128 = 146 means both parameters reported unchanged, and the
                // previous output is kept.
                if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val historyItem = (first as List<*>)[index] as HistoryRideInfo
                    composerImpl.startReplaceGroup(1859727133)
                    // The size comes from listState, while the row's item itself is read from
                    // first at the same index.
                    val size = (listState.value as List<*>).size
                    val empty = ComposerConstants.Empty
                    // Request the next page when close to the end of the list.
                    if (index + 5 >= size) {
                        // With 20 items, index 15 gives 15 + 5 = 20 ≥ 20 and asks for more, while
                        // index 14 gives 19 and does not.
                        composerImpl.startReplaceGroup(1859737145)
                        val changed = composerImpl.changedInstance(viewModel)
                        var loadMore = composerImpl.rememberedValue()
                        // The load-more lambda is rebuilt only when the view model instance
                        // changes or nothing is remembered yet, so recompositions reuse the same
                        // instance.
                        if (changed || loadMore === empty) {
                            loadMore = LoadMoreLambda(viewModel, 0)
                            composerImpl.updateRememberedValue(loadMore)
                        }
                        ComposeUtils.sideEffect(loadMore as () -> Any?, composerImpl)
                    } else {
                        composerImpl.startReplaceGroup(1856077843)
                    }
                    composerImpl.endGroup(false)
                    // For index 0, getOrNull gives null, so inSameDayWith receives null as the
                    // previous item.
                    val isSameDay1 = historyItem.inSameDayWith(
                        (listState.value as List<*>).getOrNull(index - 1) as HistoryRideInfo?
                    )
                    if (!isSameDay1) {
                        composerImpl.startReplaceGroup(1859947325)
                        // The first row never gets a divider above its date header, only rows that
                        // start a new day further down.
                        if (index != 0) {
                            composerImpl.startReplaceGroup(1859982076)
                            Divider.horizontal(null, 8, (third as ThemeColors).dividerColor(), composerImpl, 48, 1)
                        } else {
                            composerImpl.startReplaceGroup(1856077843)
                        }
                        composerImpl.endGroup(false)
                        IzzyComposablesKt.dateHeader(
                            historyItem.startTime,
                            androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 15),
                            composerImpl,
                            48
                        )
                    } else {
                        composerImpl.startReplaceGroup(1856077843)
                    }
                    composerImpl.endGroup(false)
                    // For the last row, getOrNull gives null as the next item.
                    val isSameDay2 = historyItem.inSameDayWith(
                        (listState.value as List<*>).getOrNull(index + 1) as HistoryRideInfo?
                    )
                    // Kotlin's or on Booleans does not short-circuit, so both change checks run on
                    // every composition.
                    val changed = composerImpl.changed(onClick) or composerImpl.changedInstance(historyItem)
                    var click = composerImpl.rememberedValue()
                    if (changed || click === empty) {
                        click = CallbackLambda(4, onClick, historyItem)
                        composerImpl.updateRememberedValue(click)
                    }
                    IzzyComposablesKt.rideItem(historyItem, isSameDay2, click as () -> Any?, composerImpl, 0)
                    composerImpl.endGroup(false)
                } else {
                    // Nothing changed, so the composer skips the group and keeps what it drew last
                    // time.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // In kind 2, fourth holds the top-up list used for neighbour lookups, while
                // listState still supplies the size for paging.
                val topUps = fourth as StateValue2<*>
                val viewModel = second as IzzyViewModel
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val historyItem = (first as List<*>)[index] as HistoryTopUpInfo
                    // Groups are nested the same way as in the ride branch: paging, then the
                    // header, and each is closed before the next starts.
                    composerImpl.startReplaceGroup(1657180790)
                    // Request the next page when close to the end of the list.
                    if (index + 5 >= (listState.value as List<*>).size) {
                        composerImpl.startReplaceGroup(1657194305)
                        val changed = composerImpl.changedInstance(viewModel)
                        var loadMore = composerImpl.rememberedValue()
                        if (changed || loadMore === ComposerConstants.Empty) {
                            // The argument 1 selects the top-up loader, where the ride branch
                            // passes 0.
                            loadMore = LoadMoreLambda(viewModel, 1)
                            composerImpl.updateRememberedValue(loadMore)
                        }
                        ComposeUtils.sideEffect(loadMore as () -> Any?, composerImpl)
                    } else {
                        composerImpl.startReplaceGroup(1651960606)
                    }
                    composerImpl.endGroup(false)
                    val previous = (topUps.value as List<*>).getOrNull(index - 1) as HistoryTopUpInfo?
                    val next = (topUps.value as List<*>).getOrNull(index + 1) as HistoryTopUpInfo?
                    if (!historyItem.inSameDayWith(previous)) {
                        composerImpl.startReplaceGroup(1657469988)
                        if (index != 0) {
                            composerImpl.startReplaceGroup(1657504677)
                            Divider.horizontal(null, 8, (third as ThemeColors).dividerColor(), composerImpl, 48, 1)
                        } else {
                            composerImpl.startReplaceGroup(1651960606)
                        }
                        composerImpl.endGroup(false)
                        IzzyComposablesKt.dateHeader(
                            historyItem.createdDate,
                            androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 15),
                            composerImpl,
                            48
                        )
                    } else {
                        composerImpl.startReplaceGroup(1651960606)
                    }
                    composerImpl.endGroup(false)
                    // Top-up rows take no click callback, unlike ride rows.
                    IzzyComposablesKt.topUpItem(historyItem, historyItem.inSameDayWith(next), composerImpl, 0)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
