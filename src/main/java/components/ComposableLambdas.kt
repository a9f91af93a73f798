/*
 * Builds two row-scoped button labels once, as static fields, each a Text of a string resource.
 */
@file:Suppress("UNCHECKED_CAST")

package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import uz.genesis.asop.R

/** The fixed button labels of the delete-passenger dialog (app.ui.ConfirmDialogContent kind 2), as button row content. */
object ComposableLambdas {
    @JvmField
    val cancelButtonContent: Function3<RowScope, Composer, Int, Unit> = label(R.string.cancel)

    @JvmField
    val confirmButtonContent: Function3<RowScope, Composer, Int, Unit> = label(R.string.delete)

    /**
     * The lambda is cast to a plain function of row scope, composer and changed mask, the shape
     * the dialog's button slots take. The string is looked up anew each time the label composes.
     */
    private fun label(id: Int): Function3<RowScope, Composer, Int, Unit> {
        val content: @Composable RowScope.() -> Unit = { Text(text = stringResource(id)) }
        return content as Function3<RowScope, Composer, Int, Unit>
    }
}
