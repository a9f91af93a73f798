package navigation

import app.transit.AddCardRequested
import app.transit.ScanRequested

/**
 * The main screen's effects that carry no data, built when MainViewModel sends them: kind 24
 * (the primary action) asks to add a card, any other kind (25, the secondary action) to add a
 * virtual card (the cards screen that MainActivity opens for ScanRequested).
 */
class NamedDataFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        24 -> AddCardRequested
        else -> ScanRequested
    }
}
