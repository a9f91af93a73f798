/*
 * Renders one item of a lazy list. It takes the list scope, the item index, the composer and the
 * change flags, and when the composer says the item must run it wraps a RowContent for that index
 * in AppTheme. The locale, view model, navigator and three state holders are passed through
 * unchanged to each row.
 */
package app.ui.flow

import java.util.Locale

import androidx.compose.foundation.lazy.b_2
import app.dispatch2.StateHolder
import app.dispatch2.UiComposer
import app.dispatch2.UiComposerImpl
import app.railways.ActiveTicketsViewModel
import app.routing.AppNavController
import app.theme.AppTheme
import app.ui.functions.ComposableFunction
import app.ui.lambda.RestartableBlocks
import app.ui.rows.RowContent

class LazyItemsContent(
    val locale: Locale,
    val selectedState: StateHolder<Any?>,
    val viewModel: ActiveTicketsViewModel,
    val navigator: AppNavController,
    val selectedOption: StateHolder<Any?>,
    val isExpanded: StateHolder<Any?>,
) : ComposableFunction {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        p0 as b_2
        val intValue = p1 as Int
        val composer = p2 as UiComposer
        var changed = p3 as Int
        // If the caller left the index bits unset, the composer compares the index with its last
        // value: 32 marks it changed, 16 marks it unchanged.
        if ((changed and 0x30) == 0) {
            changed = changed or (if ((composer as UiComposerImpl).changedInt(intValue)) 32 else 16)
        }
        // Masking with 0x91 and comparing to 144 allows skipping only when 0x80 and the
        // "unchanged" bit 16 are set and bit 1 is clear; for example, changed = 0x90 gives 144, so
        // shouldExecute gets false.
        val shouldRun = (changed and 0x91) != 144
        val skipBit = changed and 1
        val composerImpl = composer as UiComposerImpl
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            AppTheme.wrap(
                null,
                RestartableBlocks.remember(
                    -437994305,
                    RowContent(intValue, locale, selectedState, viewModel, navigator, selectedOption, isExpanded),
                    composerImpl
                ),
                composerImpl,
                48,
                1
            )
        } else {
            // On the skip path, this group's previous output is kept.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

}
