/*
 * Returns the charset named by the content type's charset parameter, matched case-insensitively.
 * It returns null when the parameter is absent or the name is unknown.
 */
package app.ui2

import io.ktor.http.ContentType
import java.nio.charset.Charset

internal fun ContentType.charsetOf(): Charset? {
    val charsetParam = parameters
        .firstOrNull { it.name.equals("charset", ignoreCase = true) }
        ?.value ?: return null
    return try {
        Charset.forName(charsetParam)
    } catch (e: IllegalArgumentException) {
        null
    }
}
