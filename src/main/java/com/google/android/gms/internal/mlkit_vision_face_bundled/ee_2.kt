@file:Suppress("ClassName")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.nonScaledSp
import app.ui.compose.LocalAppTheme
import theme.AppColors
import theme.FontFamilies

/**
 * The app's dialog buttons, which R8 moved into this class: [b] the outlined (cancel) button, [c]
 * the filled (confirm) one, [e] and [a] the filled one with its own colours. While [loading] the button shows a progress indicator and takes no
 * clicks; a [destructive] button is drawn in the error colour.
 */
object ee_2 {
    @Composable
    @JvmStatic
    fun b(onClick: () -> Unit, modifier: Modifier, text: String, loading: Boolean, destructive: Boolean) {
        val colors = LocalAppTheme.current.colors
        val tint = if (destructive) AppColors.Error else colors.primary
        OutlinedButton(
            onClick = { if (!loading) onClick() },
            modifier = modifier.height(52.dp),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, tint),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = tint),
        ) {
            Label(text, loading, null)
        }
    }

    @Composable
    @JvmStatic
    fun c(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        loading: Boolean = false,
        text: String,
        icon: Painter? = null,
        destructive: Boolean = false,
        small: Boolean = false,
    ) {
        val colors = LocalAppTheme.current.colors
        Button(
            onClick = { if (!loading) onClick() },
            modifier = modifier.height(if (small) 40.dp else 52.dp),
            shape = RoundedCornerShape(12.dp),
            colors = if (destructive) ButtonDefaults.buttonColors(containerColor = AppColors.Error) else colors.primaryButtonColors,
        ) {
            Label(text, loading, icon)
        }
    }

    /**
     * The filled button in the R8 form its screens call: click handler, modifier, text, loading,
     * colours (null = the theme's), text style and inner padding (null = the defaults), then the
     * composer and the change flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        onClick: Function0<*>, modifier: Modifier?, text: String, loading: Boolean, colors: ButtonColors?,
        textStyle: TextStyle?, contentPadding: PaddingValues?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Button(
                onClick = { if (!loading) onClick() },
                modifier = modifier ?: Modifier,
                shape = RoundedCornerShape(12.dp),
                colors = colors ?: LocalAppTheme.current.colors.primaryButtonColors,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            ) {
                if (textStyle != null && !loading) Text(text = text, style = textStyle) else Label(text, loading, null)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [b] in the R8 form the dialog bodies call: the same arguments, then the composer and the change flags. */
    @JvmStatic
    @JvmName("bWithComposer")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        onClick: Function0<*>, modifier: Modifier?, text: String, loading: Boolean, destructive: Boolean,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { b(onClick as () -> Unit, modifier ?: Modifier, text, loading, destructive) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The filled button in its longest R8 form (the logout, terminate and back buttons): click
     * handler, modifier, text, leading and trailing icon (composables, or null), loading, small,
     * text style, shape, border, colours (null = the theme's) and inner padding (null = the
     * defaults), then the composer, two words of change flags and the defaults mask.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        onClick: Function0<*>, modifier: Modifier?, text: String, leadingIcon: Any?, trailingIcon: Any?,
        loading: Boolean, small: Boolean, textStyle: Any?, shape: Any?, border: Any?, colors: ButtonColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Button(
                onClick = { if (!loading) onClick() },
                modifier = (modifier ?: Modifier).height(if (small) 40.dp else 52.dp),
                shape = shape as? Shape ?: RoundedCornerShape(12.dp),
                colors = colors ?: LocalAppTheme.current.colors.primaryButtonColors,
                border = border as? BorderStroke,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            ) {
                (leadingIcon as? @Composable () -> Unit)?.invoke()
                if (textStyle is TextStyle && !loading) Text(text = text, style = textStyle) else Label(text, loading, null)
                (trailingIcon as? @Composable () -> Unit)?.invoke()
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Label(text: String, loading: Boolean, icon: Painter?) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            return
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(painter = icon, contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(text = text, fontSize = 16.nonScaledSp(), fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.manrope)
        }
    }
}
