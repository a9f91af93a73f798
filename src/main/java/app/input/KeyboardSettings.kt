package app.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Compose's KeyboardOptions in its R8 default-arguments form: capitalization, keyboard type and ime
 * action by their values, (ImeAction's values start at -1), then the mask of the arguments left at their defaults (bit 0
 * capitalization, bit 2 keyboard type, bit 3 ime action).
 */
object KeyboardSettings {
    private val capitalizations = listOf(
        KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
        KeyboardCapitalization.Sentences
    )
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
    )
    private val imeActions = listOf(
        ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done
    )

    @JvmStatic
    fun create(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
        val default = KeyboardOptions.Default
        return KeyboardOptions(
            capitalization = if (defaults and 1 != 0) default.capitalization else capitalizations[capitalization],
            keyboardType = if (defaults and 4 != 0) default.keyboardType else keyboardTypes[keyboardType],
            imeAction = if (defaults and 8 != 0) default.imeAction else imeActions[imeAction + 1],
        )
    }
}
