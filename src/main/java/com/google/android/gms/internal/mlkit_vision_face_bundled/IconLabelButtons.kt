@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.flow.ActionButton

/**
 * The order screen's icon-and-title action (app.ui.flow.ActionButton) in the R8 form the hub calls:
 * the change flags and the composer first, then title, click handler, modifier and icon.
 */
object IconLabelButtons {
    @JvmStatic
    fun iconLabelButton(changed: Int, composer: Composer, title: String, onClick: Function0<*>, modifier: Modifier, icon: Painter) {
        val body: @Composable () -> Unit = { ActionButton(title, icon, onClick as () -> Unit, modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
