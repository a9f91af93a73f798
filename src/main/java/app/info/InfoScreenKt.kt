package app.info

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.parking.InfoModel

/** One entry of a description list, under the name its restart lambda calls it by. */
object InfoScreenKt {
    /** app.parking's DescriptionItem: the entry's title and description. */
    @JvmStatic
    fun InfoScreen(model: InfoModel?, modifier: Modifier?, composer: Composer?, changed: Int) =
        app.parking.DescriptionItem(model, modifier, composer, changed)
}
