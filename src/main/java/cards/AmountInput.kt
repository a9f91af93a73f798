/*
 * Draws the top-up screens' amount field and its button from a Composer-taking form. AmountInput
 * turns the raw arguments into Compose values, and AmountInputContent lays them out in a padded
 * column. The field offers a number keyboard and shows its error state while showError holds. The
 * full-width button below it keeps its enabled colours even when disabled.
 */
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R

/**
 * The amount field and top-up button at the foot of the top-up screens, called with the Composer:
 * the field shows [value] (digits only on the keyboard) and marks an error while [showError]; its
 * clear icon calls [onClear]. The button carries [label] in [contentColor] on [containerColor] and
 * calls [onClick] while [enabled]. Mask bits 512 and 1024 leave [focusRequester] and
 * [keyboardActions] unset.
 */
fun AmountInput(
    value: TextFieldValue, onValueChange: Function1<*, *>, showError: Boolean, onClear: Function0<*>,
    contentColor: Long, enabled: Boolean, onClick: Function0<*>, label: String, containerColor: Color,
    focusRequester: FocusRequester?, keyboardActions: KeyboardActions?, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) {
    // Bit 512 of the defaults mask means no focus requester was passed, so the field gets none
    // even if the argument is non-null. For example, defaults = 512 yields null.
    val requester = if (defaults and 512 == 0) focusRequester else null
    // Falls back to KeyboardActions.Default when bit 1024 is set or the argument is null, so the
    // field always receives a non-null actions object.
    val actions = if (defaults and 1024 == 0 && keyboardActions != null) keyboardActions else KeyboardActions.Default
    // The wrapping lambdas let the untyped Function0 handlers fit the () -> Unit parameters. The
    // packed contentColor Long becomes a Color through its unsigned bits.
    val field: @Composable () -> Unit = {
        AmountInputContent(
            value, onValueChange as (TextFieldValue) -> Unit, showError, { onClear.invoke() },
            Color(contentColor.toULong()), enabled, { onClick.invoke() }, label, containerColor, requester, actions
        )
    }
    (field as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun AmountInputContent(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, showError: Boolean, onClear: () -> Unit,
    contentColor: Color, enabled: Boolean, onClick: () -> Unit, label: String, containerColor: Color,
    focusRequester: FocusRequester?, keyboardActions: KeyboardActions,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
        // The clear icon slot is null while the text is empty, so the icon appears only once
        // something is typed.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().let { if (focusRequester != null) it.focusRequester(focusRequester) else it },
            singleLine = true,
            isError = showError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = keyboardActions,
            trailingIcon = if (value.text.isNotEmpty()) {
                { IconButton(onClick = onClear) { Icon(painterResource(R.drawable.ic_close), null) } }
            } else null,
        )
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = containerColor, contentColor = contentColor,
                disabledBackgroundColor = containerColor, disabledContentColor = contentColor,
            ),
        ) {
            Text(label)
        }
    }
}
