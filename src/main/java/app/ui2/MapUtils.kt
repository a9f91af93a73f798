/*
 * Calls body once per key, passing that key's full value list.
 */
package app.ui2

fun io.ktor.util.StringValues.forEachEntry(body: (String, List<String>) -> Unit) {
    for (entry in entries()) {
        body(entry.key, entry.value)
    }
}
