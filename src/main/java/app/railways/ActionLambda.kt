package app.railways

import java.util.Locale

/**
 * A click that hands a value to its callback; kinds 4, 5 and 6 are the language sheet's entries
 * (app.ui.ScreenContentLambda tag 16): Uzbek, Russian and English.
 */
class ActionLambda(private val callback: Function1<Any?, Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(
            when (kind) {
                4 -> Locale("uz")
                5 -> Locale("ru")
                else -> Locale("en")
            }
        )
    }
}
