/*
 * Shows one of two layouts, picked by the animatedVisibility argument. When the argument is true,
 * it shows a heading, two password fields and a hint in a column. When it is false, it shows a
 * centered box with a single call that receives the onClick callback and the current text and
 * enabled values. The class keeps no state of its own. It reads and writes only the MutableState
 * holders passed in, so the caller owns them and recomposes this content whenever any of them
 * changes.
 */
package app.flow5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.StringResources
import app.common.dpToPackedSizeFromLocal
import app.compose.ComposableFunction
import app.scanner.codec.TextComposable
import app.theme.ThemeColors
import app.ui2.PasswordTextField
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2
import uz.genesis.asop.R

class PasswordFieldsContent(val colors: ThemeColors, val textFieldStyle: FontFamily, val password: MutableState<String>, val passwordVisible: MutableState<Boolean>, val repeatPassword: MutableState<String>, val repeatPasswordVisible: MutableState<Boolean>, val onClick: () -> Unit, val text: MutableState<String?>, val enabled: MutableState<Boolean>) : ComposableFunction {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, animatedVisibility: Boolean) {
        // Both branches share one full-width modifier. Adding padding for the first field builds a
        // new modifier, so the second field still gets plain full width with no padding.
        val fillModifier: Modifier = Modifier.fillMaxWidth()
        if (animatedVisibility) {
            Column(fillModifier, Arrangement.Top, Alignment.Start) {
                // The heading uses size 16 and the hint below uses size 14, both with a line
                // height of 20.
                TextComposable(
                        text = StringResources.get(R.string.new_password),
                        color = colors.text(),
                        fontSize = dpToPackedSizeFromLocal(16),
                        fontWeight = FontWeight.Medium,
                        fontFamily = textFieldStyle,
                        lineHeight = dpToPackedSizeFromLocal(20),
                )
                // The error flag is taken directly from passwordVisible, not from any check of the
                // typed text. Each edit is stored as it arrives, with no trimming or validation,
                // so an empty string is kept as is.
                PasswordTextField(
                        value = password.value,
                        modifier = fillModifier.padding(top = 16.dp, bottom = 12.dp),
                        placeholder = StringResources.get(R.string.new_password_placeholder),
                        isError = passwordVisible.value,
                        onValueChange = { str: String ->
                            password.value = str
                        },
                )
                // This field mirrors the first one, using repeatPasswordVisible and
                // repeatPassword. Nothing here compares the two entries; any match check has to
                // happen wherever these states are read.
                PasswordTextField(
                        value = repeatPassword.value,
                        modifier = fillModifier,
                        placeholder = StringResources.get(R.string.repeat_password),
                        isError = repeatPasswordVisible.value,
                        onValueChange = { str2: String ->
                            repeatPassword.value = str2
                        },
                )
                TextComposable(
                        text = StringResources.get(R.string.password_hint),
                        modifier = Modifier.padding(top = 20.dp),
                        color = colors.text(),
                        fontSize = dpToPackedSizeFromLocal(14),
                        fontWeight = FontWeight.Normal,
                        fontFamily = textFieldStyle,
                        lineHeight = dpToPackedSizeFromLocal(20),
                )
            }
        } else {
            // The box centers its content and does not pass its minimum size down to it.
            // text.value may be null and is forwarded unchanged.
            Box(fillModifier, Alignment.Center, false) {
                // Mask 54 leaves parameters 1, 2, 4 and 5 at their defaults.
                ee_2.c(onClick, null, false, text.value, null, false, enabled.value, currentComposer, 0, 54)
            }
        }
    }
}
