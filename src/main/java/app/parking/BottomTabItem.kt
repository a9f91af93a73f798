package app.parking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A tab of the parking screens' bottom bar: its icon and title. */
data class BottomTabItem(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int)
