package app.ui2

/**
 * Calls body once for each entry returned by c(), in iteration order.
 */
fun oj.l_2.forEachEntry(body: (String, List<String>) -> Unit) {
    for (entry in c()) {
        body(entry.key, entry.value)
    }
}
