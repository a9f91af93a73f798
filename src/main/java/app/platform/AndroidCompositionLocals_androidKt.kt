@file:Suppress("ClassName", "ObjectPropertyName")

package app.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/**
 * Compose UI's AndroidCompositionLocals_androidKt (the file class of LocalContext and its
 * neighbours) with its R8 field names. Kotlin can't name a library's file class, so the files
 * that read it import it from here.
 */
object AndroidCompositionLocals_androidKt {
    /** `LocalContext`. */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
