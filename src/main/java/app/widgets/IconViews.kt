package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Material 3 `Icon(painter, contentDescription, modifier, tint)` as ScreenContentLambda calls it (x2.g2_2). */
object IconViews {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        x2.g2_2.b(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
