/*
 * Gathers Compose Alignment constants and the empty Modifier under several spellings each, so each
 * of these names resolves to the same library value. ModifierCompanion delegates every Modifier
 * operation to Modifier.Companion, so it acts as the empty modifier while also carrying the Row,
 * Column and Box default alignments.
 */
package app.http2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Alignment.Companion constants under the names the readable files use. */
object Alignments {
    /**
     * TOP_START, DEFAULT and boxAlignment below are this same TopStart value, Box's default
     * content alignment.
     */
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val DEFAULT: Alignment = Alignment.TopStart
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerAlign: Alignment = Alignment.Center

    /**
     * The four CenterHorizontally spellings are one object, so equality checks between them hold.
     */
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTAL: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val startAlign: Alignment.Horizontal = Alignment.Start
    @JvmField val END: Alignment.Horizontal = Alignment.End

    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    /**
     * Top, Row's default vertical alignment, not a centred one.
     */
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.Top
}

/**
 * Modifier.Companion, the empty modifier, under the names the readable files use, with the
 * default alignments of Row, Column and Box.
 */
object ModifierCompanion : Modifier by Modifier {
    /**
     * A getter rather than a field, yet it returns this same object, as do the three fields below.
     */
    val INSTANCE: ModifierCompanion get() = this
    @JvmField val instance: ModifierCompanion = this
    @JvmField val Default: ModifierCompanion = this
    @JvmField val a: ModifierCompanion = this

    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
}

/**
 * Both aliases are Compose's Modifier interface itself, so values pass between them without
 * conversion.
 */
typealias Modifier = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
