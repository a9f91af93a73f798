package app.railways

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.flow.BottomSheetContent
import app.ui.flow.ContextStateAction

/**
 * The tickets menu's support sheet content (app.ui.ScreenContentLambda tag 9, which builds it with
 * kind 0, the only kind built): the contact sheet (BottomSheetContent variant 2, as the home
 * screen shows it), whose rows open the support chat or dial support and close the sheet
 * (ContextStateAction kinds 3 and 4), and whose close button clears [visibleState].
 */
class SheetContentLambda(
    private val context: Context,
    private val colors: theme.ThemeColors,
    private val visibleState: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        BottomSheetContent(
            ContextStateAction(context, visibleState, 3), colors,
            ContextStateAction(context, visibleState, 4), { visibleState.value = false }, 2
        ).invoke(scope, composer, changed)
}
