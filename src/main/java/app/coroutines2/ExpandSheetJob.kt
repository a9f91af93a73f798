/*
 * Runs as a suspend function over a CoroutineScope that calls b, c, e or f on ss, chosen by kind.
 * The scope itself is never used.
 */
package app.coroutines2

import kotlinx.coroutines.CoroutineScope
import app.scanner.codec.a5_2

class ExpandSheetJob(
    private val ss: a5_2,
    private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(kind) {
            6 -> ss.b()
            8 -> ss.b()
            // Kind 2 and any unlisted kind both end in e().
            2 -> ss.e()
            4 -> ss.f()
            7 -> ss.f()
            0 -> ss.c()
            1 -> ss.c()
            3 -> ss.c()
            5 -> ss.c()
            else -> ss.e()
        }
    }
}
