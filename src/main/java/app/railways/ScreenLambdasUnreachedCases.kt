package app.railways

import android.content.Context

/*
 * Case of ScreenLambdas that nothing in the app starts (it is built only with variants 0, 23, 26,
 * 28 and 29, and its one-argument constructor picks 3) and that names a class the first commit
 * lacks under any name: c2.b_2 (case 2). Moved here unchanged; this file stays out of the build
 * (build/excluded.txt).
 */

private fun case2(variant: Int, it: Any?): Any? {
    when (variant) {
                2 -> return c2.b_2.a(it as Context)
    }
    return null
}
