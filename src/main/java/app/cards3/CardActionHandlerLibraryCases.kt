package app.cards3

// The case of CardActionHandler that is library internals: kind 11 is the material pull-to-refresh
// state's onPull (androidx.compose.material.pullrefresh.PullRefreshState, here v2.h: b() =
// refreshing, f = distance pulled, e = indicator position, g = threshold, a() = adjusted distance),
// which reads and writes the state's private fields. Nothing in the app builds the hub with kind 11.
// Moved here unchanged; this file stays out of the build (build/excluded.txt).

import kotlin.math.abs
import kotlin.math.pow

private fun libraryCases(kind: Int, receiver: Any, value: Any?): Any? {
        when (kind) {
            11 -> {
                val pulled = (value as Number).toFloat()
                val holder = receiver as v2.h
                var consumed = 0f
                // When holder.b() is true, nothing moves and 0 is consumed.
                if (!holder.b()) {
                    val previous = holder.f.h()
                    // Distance cannot go below zero, so consumed is the actual change. For
                    // example, previous 10 and pulled -15 gives distance 0 and consumed -10.
                    val distance = (previous + pulled).coerceAtLeast(0f)
                    consumed = distance - previous
                    holder.f.i(distance)
                    holder.e.i(
                        if (holder.a() <= holder.g.h()) {
                            holder.a()
                        } else {
                            // Beyond g.h() the growth is damped. tension is clamped to 0..2, and t
                            // - t²/4 peaks at 1 when t is 2, so the result never exceeds twice
                            // g.h(). For example, g.h() 100 and a() 150 give t 0.5 and 143.75.
                            var tension = abs(holder.a() / holder.g.h()) - 1
                            if (tension < 0f) tension = 0f
                            if (tension > 2f) tension = 2f
                            (tension - tension.pow(2) / 4f) * holder.g.h() + holder.g.h()
                        },
                    )
                }
                return consumed
            }
            else -> throw IllegalStateException("CardActionHandler: no action of kind $kind")
        }
}
