/*
 * Renders a rounded card that tells the user whether a phone number is already registered, then
 * offers two actions. When kind is 0 it shows the registered heading, with cancel and login side
 * by side. Any other kind shows the not-registered heading, with create-account and cancel
 * stacked. Both branches show the phone number under the heading in smaller secondary text. The
 * caller's two callbacks are wired straight into the actions, so what each callback means changes
 * with kind.
 */
package app.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.TextStyleUtils
import c5.K
import c5.L
import c5.t_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2
import theme.FontFamilies
import theme.ThemeColors
import uz.genesis.asop.R

/**
 * The callbacks are positional and have no fixed meaning. With kind 0, onFirstActionClick is
 * cancel and onSecondActionClick is login. With any other kind, onFirstActionClick is
 * create-new-account and onSecondActionClick is cancel. Callers must pass them in the order that
 * matches kind.
 */
class AccountPromptContent(
    val colors: ThemeColors,
    val phoneNumber: String,
    val onFirstActionClick: () -> Unit,
    val onSecondActionClick: () -> Unit,
    val kind: Int
) {

    @Composable
    fun Content() {
        // The same shape goes to background, so the fill follows the rounded corners. Because
        // padding comes after background in the chain, the 16 dp inset lies inside the coloured
        // area.
        val shape = RoundedCornerShape(32.dp)

        val backgroundColor = colors.background
        val modifier = Modifier
            .background(color = backgroundColor, shape = shape)
            .padding(16.dp)

        val fontFamily = FontFamilies.stolzl

        Column(
            modifier = modifier
        ) {
            val topTextColor = colors.text
            // Only exactly 0 picks the registered layout; every other value, negatives included,
            // falls through to the else branch.
            if (kind == 0) {
                val phoneNumberText = phoneNumber

                Text(
                    text = stringResource(R.string.this_phone_number_is_already_registered),
                    color = topTextColor,
                    fontFamily = fontFamily,
                    fontSize = TextStyleUtils.scaledSp(18),
                    fontWeight = t_2.L
                )

                // The 32 dp bottom padding separates the number from the actions, and the else
                // branch repeats the same spacing, so change both together.
                Text(
                    text = phoneNumberText,
                    modifier = Modifier.padding(top = 4.dp, bottom = 32.dp),
                    color = colors.secondaryText,
                    fontFamily = fontFamily,
                    fontSize = TextStyleUtils.scaledSp(14),
                    fontWeight = t_2.K
                )

                // Cancel and login side by side, sharing the width equally
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val firstActionOnClick = onFirstActionClick
                    val cancelText = stringResource(R.string.cancel)
                    // Both actions get a weight of 1f, so each takes half of the row width that
                    // remains after the 16 dp gap.
                    ee_2.b(firstActionOnClick, Modifier.weight(1f), cancelText, false, false)

                    val secondActionOnClick = onSecondActionClick
                    val loginText = stringResource(R.string.login)
                    ee_2.c(secondActionOnClick, Modifier.weight(1f), text = loginText)
                }
            } else {
                val text2 = stringResource(R.string.this_phone_number_is_not_registered)

                Text(
                    text = text2,
                    color = topTextColor,
                    fontFamily = fontFamily,
                    fontSize = TextStyleUtils.scaledSp(18),
                    fontWeight = t_2.L
                )

                val phoneNumberText = phoneNumber

                Text(
                    text = phoneNumberText,
                    modifier = Modifier.padding(top = 4.dp, bottom = 32.dp),
                    color = colors.secondaryText,
                    fontFamily = fontFamily,
                    fontSize = TextStyleUtils.scaledSp(14),
                    fontWeight = t_2.K
                )

                val fillWidth = Modifier.fillMaxWidth()

                // Create-account and cancel stacked, each filling the width
                Column(
                    modifier = fillWidth,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val firstActionOnClick = onFirstActionClick
                    val createNewAccountText = stringResource(R.string.create_new_account)

                    // The same fillWidth modifier serves both actions, so each spans the full
                    // column width.
                    ee_2.c(firstActionOnClick, fillWidth, text = createNewAccountText)

                    val secondActionOnClick = onSecondActionClick
                    val cancelText2 = stringResource(R.string.cancel)

                    ee_2.b(secondActionOnClick, fillWidth, cancelText2, false, false)
                }
            }
        }
    }
}
