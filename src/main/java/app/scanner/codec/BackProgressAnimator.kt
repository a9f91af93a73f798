/*
 * Suspending block that passes the platform back event's a() through y2.k_2.a.a and hands the
 * result to host.e.f.
 */
package app.scanner.codec

import androidx.activity.BackEventCompat
import kotlinx.coroutines.CoroutineScope
import app.scanner.codec.r2

class BackProgressAnimator(private val host: r2, private val backEvent: BackEventCompat) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.e.f(y2.k_2.a.a(backEvent.a()))
    }
}
