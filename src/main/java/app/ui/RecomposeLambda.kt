package app.ui

import androidx.compose.runtime.Composer
import app.dispatch2.ComposeUtils
import app.di.LanguageDialog
import java.util.Locale

/**
 * A restart lambda that runs a composable again with its captured arguments; kind 20 is
 * HomeScreenKt's LanguageDialog (the dismiss callback, the selected language and the selection
 * callback).
 */
class RecomposeLambda(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : (Composer?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, ignored: Int) {
        LanguageDialog(
            ComposeUtils.updateChangedFlags(changed or 1), composer, second as Locale, first as () -> Unit,
            third as (Locale) -> Unit,
        )
    }
}
