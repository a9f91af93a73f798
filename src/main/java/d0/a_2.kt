@file:Suppress("ClassName")

package d0

import java.util.concurrent.Executor

/** Play services' task executors under their R8 names: `y` runs each continuation at once, on the thread that completes the task. */
object a_2 {
    @JvmField
    val y: Executor = Executor { it.run() }
}
