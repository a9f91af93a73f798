/*
 * Writes a UrlBuilder out as URL text into a StringBuilder, and converts between its path segments
 * and a slash-joined path string. appendUrl picks a layout by protocol name. It uses authority()
 * for hierarchical URLs, and encodedPath and setEncodedPath read and write the same segment form.
 */
package app.ui2

import url.UrlBuilder
import url.UrlPathSegments

object UrlFormatter {

    fun appendUrl(url: UrlBuilder, out: StringBuilder): Unit = with(url) {
        out.append(protocol.name)
        when (protocol.name) {
            "mailto" -> {
                val user = url.user
                val password = url.password

                val userInfo = buildString {
                    if (user != null) {
                        append(user)
                        if (password != null) append(':').append(password)
                        append("@")
                    }
                }

                // This gives mailto:user@host. With no user only the host follows the colon, and a
                // password is written only when a user exists.
                out.append(":")
                out.append(userInfo)
                out.append(host)
            }

            "about" -> {
                val host = url.host

                out.append(":")
                out.append(host)
            }

            "file" -> {
                val host = url.host
                val path = url.encodedPath

                out.append("://")
                out.append(host)
                if (!path.startsWith('/')) out.append('/')
                out.append(path)
            }

            else -> {
                out.append("://")
                out.append(authority(url))

                val encodedPath = url.encodedPath

                val queryParameters = url.parameters
                val trailingQuery = url.trailingQuery

                // A path without a leading slash, such as a/b from segments [a, b], gets one
                // prepended so it does not run into the host. A blank path adds nothing.
                val reallyTrailingQuery = encodedPath.isNotBlank() && !encodedPath.startsWith("/")

                if (reallyTrailingQuery) {
                    out.append('/')
                }
                out.append(encodedPath)
                if (!queryParameters.isEmpty() || trailingQuery) out.append("?")

                // A key with an empty value list is written bare, and each value becomes its own
                // pair. For example, {a: [], b: [1, 2]} gives a&b=1&b=2.
                queryParameters
                    .entries()
                    .flatMap { (k, v) -> if (v.isEmpty()) listOf(k to null) else v.map { k to it } }
                    .joinTo(out, "&") { (k, v) -> if (v == null) "$k" else "$k=${v}" }

                if (url.fragment.isNotEmpty()) out.append('#').append(url.fragment)
            }
        }
    }

    fun authority(url: UrlBuilder): String {
        val out = StringBuilder()
        out.append(
            buildString {
                val user = url.user
                val password = url.password

                if (user != null) {
                    append(user)
                    if (password != null) {
                        append(':').append(password)
                    }
                    append("@")
                }
            }
        )
        out.append(url.host)
        val value = url.port

        // Port 0 and the protocol's default port are left out, so 8080 on a protocol whose default
        // is 80 appends :8080.
        if (value != 0 && value != url.protocol.defaultPort) out.append(":").append(value.toString())

        return out.toString()
    }

    val UrlBuilder.encodedPath: String
        get() {
            // Segments ["", "a"] join to /a, a single empty segment stands for the root /, and no
            // segments give an empty string.
            val segments = pathSegments
            return when {
                segments.isEmpty() -> ""
                segments.size == 1 -> when {
                    segments.first().isEmpty() -> "/"
                    else -> segments.first()
                }
                else -> segments.joinToString("/")
            }
        }

    /**
     * This reverses encodedPath: a blank value gives no segments, / gives ROOT, and anything else
     * is split at every slash, so /a becomes ["", "a"].
     */
    fun UrlBuilder.setEncodedPath(value: String) {
        pathSegments = when {
            value.isBlank() -> emptyList()
            value == "/" -> UrlPathSegments.ROOT
            else -> value.split('/').toMutableList()
        }
    }
}
