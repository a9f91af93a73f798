package app.ui.flow

import android.content.Context

import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2

import app.settings.AppSettings

import java.util.Locale

import uz.genesis.asop.App
import uz.genesis.asop.R

/**
 * One callable whose behaviour depends on kind. Kind 0 maps "M"/"F" to a label and anything else
 * to an empty string. Kind 1, the navigation state restore, is library code: it stands in
 * ActionDispatcherLibraryCases.kt. Any other kind applies a Locale.
 */
class ActionDispatcher(val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val context = context
        return when (kind) {
            0 -> {
                val p0 = p0 as String
                when (p0) {
                    "M" -> context.getString(R.string.male)
                    "F" -> context.getString(R.string.female)
                    else -> ""
                }
            }

            else -> {
                // p0 must be a Locale here; any other type throws a ClassCastException.
                AppSettings.Companion.getInstance(context).setLocale(p0 as Locale)
                val b = App.stateCode
                sd_2.a(context).g()
                Unit
            }
        }
    }
}
