package app.ui.flow

// Cases of ActionAdapter that are library internals and that no app code starts: case 4 (the
// Compose runtime's snapshot creation: l3 is androidx.compose.runtime.snapshots, reading its
// private global state under its lock) and case 21 (kotlinx-io's Buffer drained byte by byte;
// kotlinx-io is not on the class path). Moved here unchanged; this file stays out of the build.

import kotlinx.io.Buffer
import l3.f_2
import l3.j_2
import l3.l_2

private fun libraryCases(kind: Int, arg: Any?, callback: ((Any) -> Any)?): Any? {
        return when (kind) {
            4 -> {
                // Unlike most kinds, this one returns the callback's result instead of Unit.
                val scope = callback!!.invoke(arg as j_2) as f_2
                // the new snapshot's id is added to the shared set under its lock
                synchronized(l_2.c) {
                    l_2.d = l_2.d.h(scope.g())
                }
                scope
            }

            21 -> {
                // hands every remaining byte of the buffer to the callback
                val buf = arg as Buffer
                while (!buf.d()) {
                    callback!!.invoke(buf.readByte())
                }
                // Makes one callback call per byte read and returns true once the loop ends.
                true
            }
            else -> Unit
        }
}
