@file:Suppress("FunctionName")

package u3

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** `Bitmap.asImageBitmap()` under its R8 name. */
fun f_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
