package app.ui2

import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow icon (sh_2's) under the name the companions screen calls. */
object BackIconProvider {
    @JvmStatic
    fun getIcon(): ImageVector = sh_2.a()

    /** The same, under the name the SMS code screen calls. */
    @JvmStatic
    fun icon(): ImageVector = sh_2.a()
}
