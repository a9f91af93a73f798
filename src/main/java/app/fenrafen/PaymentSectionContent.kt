/*
 * Renders a payment section inside a ConstraintLayout supplied by the caller: a title, a subtitle
 * in secondary colour and a payment button. The label and the button take shared ConstraintSetter
 * instances, while the subtitle's constraints are built from the label's reference. The button's
 * click goes to a PaymentClickHandler built from the constructor's lists, coroutine scope, state
 * objects and selection callback.
 */
package app.fenrafen

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import colors.AppColors
import common.dimen
import common.string
import components.AppButton
import constraints.ConstraintLambdas
import theme.FontFamilies
import k1.m1_2
import kotlinx.coroutines.CoroutineScope
import theme.LocalAppColors
import uz.genesis.asop.R

/**
 * The constructor only stores its inputs for Content. Content must run during composition inside
 * the ConstraintLayout whose scope is layoutScope, because createRefs and constrainAs act on that
 * scope.
 */
class PaymentSectionContent(private val layoutScope: ConstraintLayoutScope, private val label: String, private val subtitle: String, private val items: List<Any?>, private val options: List<Any?>, private val scope: CoroutineScope, private val state: m1_2, private val onSelect: (Any?) -> Unit, private val secondaryState: MutableState<Boolean>) {
    @Composable
    fun Content() {
        with(layoutScope) {
            // The destructuring order decides the mapping: the first reference goes to the label,
            // the second to the subtitle and the third to the button.
            val (labelRef, subtitleRef, buttonRef) = createRefs()

            // PRIMARY_LAYOUT pins the label 16dp below the parent's top and 20dp from its start
            // edge.
            Text(
                text = label,
                modifier = Modifier.constrainAs(labelRef, ConstraintSetter.PRIMARY_LAYOUT),
                color = LocalAppColors.current.text.primary,
                fontSize = dimen(18),
                fontWeight = FontWeight.SemiBold,
                lineHeight = dimen(24),
                style = MaterialTheme.typography.displaySmall
            )

            // Placed relative to the label, so it is rebuilt whenever the label reference changes.
            val subtitleConstraints = remember(labelRef) { ConstraintLambdas(labelRef, 24) }
            // Uses the secondary text colour, and takes both font size and line height from the
            // same dimen(12) value.
            Text(
                text = subtitle,
                modifier = Modifier.constrainAs(subtitleRef, subtitleConstraints),
                color = LocalAppColors.current.text.secondary,
                fontSize = dimen(12),
                fontWeight = FontWeight.Normal,
                lineHeight = dimen(12),
                style = MaterialTheme.typography.bodyLarge
            )

            // The handler is remembered, so the button gets the same click object across
            // recompositions. It is rebuilt only when items, options, scope, state or onSelect
            // changes; secondaryState is passed through but is not a key.
            val onPaymentClick = remember(items, options, scope, state, onSelect) {
                PaymentClickHandler(items, options, scope, onSelect, secondaryState, state)
            }
            // SECONDARY_LAYOUT links the button's top and bottom to the parent's with 14dp insets
            // and its end 20dp from the parent's end, so it sits vertically centred on the
            // trailing side. When disabled, its container uses the primary colour at 40% alpha.
            AppButton(
                string(R.string.to_payment),
                onPaymentClick,
                Modifier.constrainAs(buttonRef, ConstraintSetter.SECONDARY_LAYOUT),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Primary,
                    contentColor = Color.White,
                    disabledContainerColor = AppColors.Primary.copy(alpha = 0.4f)
                ),
                textStyle = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = dimen(16),
                    fontFamily = FontFamilies.primary
                )
            )
        }
    }
}
