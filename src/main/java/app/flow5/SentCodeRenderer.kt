/*
 * A composable renderer that shows either a code-sent message or a plain text line, with caseIndex
 * choosing the layout. Case 0 puts text into the we-sent-SMS-to-number string resource and draws
 * it with the scanner text composable, 12 dp top padding and weight t_2.K. Other cases draw the
 * text directly with body typography and 8 dp top and 24 dp bottom padding.
 */
package app.flow5

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.StringResources
import app.common.dpToPackedSizeFromLocal
import app.scanner.codec.TextComposable as ScannerTextComposable
import app.ui5.TextComposable
import app.ui5.TypographyLocal
import c5.t_2
import theme.ThemeColors
import uz.genesis.asop.R

class SentCodeRenderer(
    private val colors: ThemeColors,
    private val text: String?,
    private val caseIndex: Int
) {
    /**
     * This secondary constructor takes text before colors and forwards both in the primary
     * constructor's order.
     */
    constructor(text: String?, colors: ThemeColors, caseIndex: Int) : this(colors, text, caseIndex)

    @Composable
    fun render() {
        when (caseIndex) {
            0 -> {
                val sentTo = StringResources.format(R.string.we_sent_sms_to_number_format, text)
                ScannerTextComposable.Text(
                    text = sentTo,
                    modifier = Modifier.padding(top = 12.dp),
                    color = colors.textColor(),
                    style = dpToPackedSizeFromLocal(14),
                    weight = t_2.K
                )
            }
            // Cases 2 and 4 show a dash in place of null text, while other non-zero cases pass the
            // text through unchanged, null included.
            2, 4 -> {
                TextComposable.Text(
                    text = text ?: "-",
                    modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                    color = colors.textColor(),
                    style = TypographyLocal.current.bodyStyle
                )
            }
            else -> {
                TextComposable.Text(
                    text = text,
                    modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                    color = colors.textColor(),
                    style = TypographyLocal.current.bodyStyle
                )
            }
        }
    }
}
