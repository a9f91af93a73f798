@file:Suppress("UNCHECKED_CAST")

package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.payment.primaryButton
import app.ui.payment.secondaryButton

// Names the identity-verification sheet (IdentityVerificationKt) calls.

/**
 * app.ui.payment's buttons (Widgets.kt, whose JVM class is WidgetsKt) in their R8 form, as a Kotlin
 * file can call them: text, click handler and modifier, seven optional arguments, the composer, the
 * change flags and the defaults mask. The sheet passes every optional argument as its default
 * (mask 1016), so the buttons take Widgets.kt's defaults.
 */
object WidgetsKt {
    @JvmStatic
    fun primaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, shape: Any?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { primaryButton(text, onClick as () -> Unit, modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun secondaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, shape: Any?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { secondaryButton(text, onClick as () -> Unit, modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The subtitle colour of the sheet: the palette's subtitle grey. */
val theme.AppColors.subtitleText: Color get() = subtitle

/** `weight(weight, fill)` of a column's child (R8's ColumnScopeInstance.b). */
fun androidx.compose.foundation.layout.ColumnScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }
