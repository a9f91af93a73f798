/*
 * Each object has one static entry point. It builds a composable lambda around the library call
 * and invokes it directly on the caller's composer with changed flags 0, and a null modifier
 * always becomes Modifier.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package widgets

// Material 3 text, icon and date picker as the hub bodies call them; a trailing Int marks the
// arguments left at their defaults.

import androidx.compose.material3.DatePicker
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * These aliases let the date-picker wrapper's signature name the Material 3 state and colour types
 * from this package.
 */
typealias DatePickerState = androidx.compose.material3.DatePickerState
typealias DatePickerColors = androidx.compose.material3.DatePickerColors

/**
 * Only text, modifier, colour, fontSize, fontWeight and fontFamily reach Text; Text's other
 * parameters keep the library's defaults.
 */
object Labels {
    /** `Text(text, modifier, color, fontSize, fontWeight = , fontFamily = )`; fontSize is a packed TextUnit. */
    @JvmStatic
    fun label(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Bit value 4 gives Color.Unspecified, which Text resolves from its style and
        // LocalContentColor. fontSize goes through TextUnit's packed constructor, so it must hold
        // a TextUnit's raw bits, such as 16.sp's packed value, not 16L.
        val content: @Composable () -> Unit = {
            Text(
                text, modifier ?: Modifier, if (defaults and 4 != 0) Color.Unspecified else color,
                fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

object Icons {
    /** `Icon(painter, contentDescription, modifier, tint)`; mask 4 = modifier, 8 = tint. */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        // With defaults 12 both bits are set, so the icon gets Modifier and the tint read from
        // LocalContentColor at this point.
        val content: @Composable () -> Unit = {
            Icon(
                painter, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else tint
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

object DatePickers {
    /** `DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle)` with the callers' defaults. */
    @JvmStatic
    fun datePicker(
        state: DatePickerState, modifier: Modifier?, dateFormatter: Any?, colors: DatePickerColors, title: Any?,
        headline: Any?, showModeToggle: Boolean, focusRequester: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Only state, modifier, colours and showModeToggle are forwarded; the formatter, title and
        // headline come from DatePicker's own defaults.
        val content: @Composable () -> Unit = {
            DatePicker(state, modifier ?: Modifier, colors = colors, showModeToggle = showModeToggle)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
