package app.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** An option of a picture menu: its picture and its label (the label also describes the picture). */
data class MenuOption(@DrawableRes val drawableRes: Int, @StringRes val labelRes: Int)
