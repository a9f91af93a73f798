@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import uz.genesis.asop.R

/**
 * Fixed composable pieces of the face pay sheet: kind 5 the take-photo label, kind 6 the sheet's
 * drag handle.
 */
class m_2(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = when (kind) {
            5 -> { { Text(stringResource(R.string.capture)) } }
            else -> { { BottomSheetDefaults.DragHandle() } }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
