/*
 * Draws one menu row for a caller that holds a Composer but is not itself composable. The row is
 * built inside a composable lambda, which is then invoked directly with that Composer.
 */
@file:Suppress("UNCHECKED_CAST")

package helpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

object MenuRows {
    /** A full-width row of the cards menu sheet: icon and title, the whole row clickable. */
    @JvmStatic
    fun row(title: String, icon: Painter, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The lambda is cast to its compiled form, (Composer, Int) -> Unit, and called with 0 as
        // its change mask. Because clickable comes before padding in the row's modifier, the
        // padded area is part of the tap target.
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(icon, null)
                // The 16dp start padding separates the title from the icon.
                Text(title, Modifier.padding(start = 16.dp))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
