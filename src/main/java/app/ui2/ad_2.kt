@file:Suppress("ClassName")

package app.ui2

import io.ktor.http.URLBuilder

/** Ktor URLBuilder's appendTo under its R8 name. */
object ad_2 {
    /** Writes the URL that the builder describes. */
    @JvmStatic
    fun a(url: URLBuilder, out: Appendable): Appendable = out.append(url.buildString())
}
