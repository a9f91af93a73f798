package app.jalrevo.ui

import java.util.Locale
import uz.myid.android.sdk.capture.MyIdConfig

/** The palm pay screens' settings of the identity check. */
object JalreVoUi {
    /** The identity check's settings, in the app's language [locale]. */
    @JvmStatic
    fun buildMyIdConfig(locale: Locale): MyIdConfig = MyIdConfig(locale)
}
