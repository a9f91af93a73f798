/*
 * Describes a station by an optional id and a name resolved per locale.
 */
package uz.atto.android.core.models.bus_tickets

import java.util.Locale

interface Station {
    val id: String?

    fun getName(locale: Locale): String?
}
