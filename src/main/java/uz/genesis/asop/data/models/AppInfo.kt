/*
 * Holds a package name with an optional label and icon in a form Compose can draw.
 */
package uz.genesis.asop.data.models

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import common.drawableToBitmap

class AppInfo(
    val packageName: String,
    val name: String?,
    val icon: ImageBitmap?
) {
    /**
     * A null label or icon stays null; otherwise the CharSequence becomes a String and the
     * Drawable is rasterised to an ImageBitmap.
     */
    constructor(packageName: String, name: CharSequence?, icon: Drawable?) : this(
        packageName = packageName, name = name?.toString(),
        icon = icon?.let { drawableToBitmap(it) }?.asImageBitmap())
}
