/*
 * Pairs a theme with an id; equality uses both fields.
 */
package app.keys

import android.content.res.Resources

internal data class ThemeKey(val theme: Resources.Theme, val id: Int) {
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
