package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.di.CheckableItem

/** A language sheet entry: HomeScreenKt's CheckableItem (the label, whether it is selected, the click). */
object LanguageOptions {
    @JvmStatic
    fun languageOption(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        CheckableItem(text, selected, onClick, modifier, composer, changed)
}
