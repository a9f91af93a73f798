/*
 * ConstraintBlock2 is a one-argument function object built with a c_2 reference and a kind code;
 * each invoke receives a b_2 scope and runs the fixed list of a_2 calls that kind selects. Each
 * call pairs a member of scope with a member of ref or of scope.c, plus an offset and an int. Both
 * fields are fixed at construction, so every invoke on one instance picks the same branch, and any
 * kind outside 0 to 28 takes the else list.
 */
package app.ui

import r5.a_2
import r5.b_2
import r5.c_2
import r5.o_2

// Constraint blocks for constrainAs, picked by kind and placed relative to ref.
class ConstraintBlock2(
    @JvmField val ref: c_2,
    @JvmField val kind: Int
) : (b_2) -> Unit {

    /**
     * Across all branches the last argument is 6 whenever the offset is 0.0f and 4 whenever it is
     * nonzero, e.g. 0.0f with 6 and 20f with 4.
     */
    override fun invoke(scope: b_2) {
        when (kind) {
            // Kinds 0, 2 and 4 make identical calls, as do 6 and 8, 10 and 25, 15 and 17, and 24,
            // 27 and 28; kinds 9, 11 and 26 differ only in the offset on ref.f, 4f versus 32f.
            0 -> {
                a_2.b(scope.e, ref.d, 0.0f, 6)
                a_2.c(scope.d, ref.e, 20f, 4)
                a_2.b(scope.g, ref.f, 0.0f, 6)
            }
            1 -> {
                a_2.b(scope.e, ref.f, 24f, 4)
                a_2.c(scope.d, scope.c.c, 32f, 4)
            }
            2 -> {
                a_2.b(scope.e, ref.d, 0.0f, 6)
                a_2.c(scope.d, ref.e, 20f, 4)
                a_2.b(scope.g, ref.f, 0.0f, 6)
            }
            3 -> {
                a_2.b(scope.e, ref.f, 24f, 4)
                a_2.c(scope.d, scope.c.c, 32f, 4)
                a_2.b(scope.g, scope.c.f, 32f, 4)
            }
            4 -> {
                a_2.b(scope.e, ref.d, 0.0f, 6)
                a_2.c(scope.d, ref.e, 20f, 4)
                a_2.b(scope.g, ref.f, 0.0f, 6)
            }
            5 -> {
                // Kinds 5, 10, 21, 23 and 25 pass a new o_2 built from null and "spread" to
                // scope.b; kind 23 does this after its a_2 calls, the others before them.
                scope.b(o_2(null, "spread"))
                a_2.b(scope.e, ref.f, 0.0f, 6)
                a_2.c(scope.d, scope.c.c, 0.0f, 6)
                a_2.c(scope.f, scope.c.e, 0.0f, 6)
            }
            6 -> {
                a_2.b(scope.e, ref.f, 8f, 4)
                a_2.c(scope.d, scope.c.c, 0.0f, 6)
            }
            7 -> {
                // Kind 13 makes these same two calls in the opposite order.
                a_2.a(scope.h, ref.g)
                a_2.c(scope.f, scope.c.e, 0.0f, 6)
            }
            8 -> {
                a_2.b(scope.e, ref.f, 8f, 4)
                a_2.c(scope.d, scope.c.c, 0.0f, 6)
            }
            9 -> {
                a_2.b(scope.e, ref.f, 4f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
                a_2.b(scope.g, scope.c.f, 20f, 4)
            }
            10 -> {
                scope.b(o_2(null, "spread"))
                a_2.b(scope.e, ref.f, 4f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
                a_2.c(scope.f, scope.c.e, 20f, 4)
            }
            11 -> {
                a_2.b(scope.e, ref.f, 32f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
                a_2.b(scope.g, scope.c.f, 20f, 4)
            }
            12 -> {
                a_2.b(scope.e, ref.f, 24f, 4)
                a_2.c(scope.d, scope.c.c, 0.0f, 6)
            }
            13 -> {
                a_2.c(scope.f, scope.c.e, 0.0f, 6)
                a_2.a(scope.h, ref.g)
            }
            14 -> {
                a_2.b(scope.e, ref.f, 10f, 4)
                a_2.c(scope.d, scope.c.c, 0.0f, 6)
            }
            15 -> {
                a_2.c(scope.d, ref.e, 4f, 4)
                a_2.a(scope.h, ref.g)
            }
            16 -> {
                a_2.b(scope.e, scope.c.d, 0.0f, 6)
                a_2.c(scope.d, ref.e, 48f, 4)
            }
            17 -> {
                a_2.c(scope.d, ref.e, 4f, 4)
                a_2.a(scope.h, ref.g)
            }
            // Kinds 18 and 19 each make this single call and nothing else.
            18 -> a_2.b(scope.e, ref.f, 24f, 4)
            19 -> a_2.b(scope.e, ref.f, 24f, 4)
            20 -> {
                a_2.b(scope.e, ref.d, 0.0f, 6)
                a_2.c(scope.d, ref.e, 6f, 4)
                a_2.b(scope.g, ref.f, 0.0f, 6)
            }
            21 -> {
                scope.b(o_2(null, "spread"))
                a_2.b(scope.e, ref.f, 8f, 4)
                a_2.c(scope.d, ref.c, 0.0f, 6)
                a_2.c(scope.f, scope.c.e, 5f, 4)
                a_2.b(scope.g, scope.c.f, 5f, 4)
            }
            22 -> {
                // Kind 22 passes its o_2 value to scope.j.S with element 1 of b_2.k instead of to
                // scope.b, and ties scope.g to ref.d where most kinds use ref.f.
                val spread = o_2(null, "spread")
                scope.j.S(b_2.k[1], spread)
                a_2.b(scope.e, scope.c.d, 0.0f, 6)
                a_2.b(scope.g, ref.d, 0.0f, 6)
            }
            23 -> {
                a_2.b(scope.e, ref.d, 0.0f, 6)
                a_2.b(scope.g, ref.f, 0.0f, 6)
                a_2.c(scope.d, ref.e, 8f, 4)
                scope.b(o_2(null, "spread"))
            }
            24 -> {
                a_2.b(scope.e, ref.f, 4f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
            }
            25 -> {
                scope.b(o_2(null, "spread"))
                a_2.b(scope.e, ref.f, 4f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
                a_2.c(scope.f, scope.c.e, 20f, 4)
            }
            26 -> {
                a_2.b(scope.e, ref.f, 32f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
                a_2.b(scope.g, scope.c.f, 20f, 4)
            }
            27 -> {
                a_2.b(scope.e, ref.f, 4f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
            }
            28 -> {
                a_2.b(scope.e, ref.f, 4f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
            }
            else -> {
                // Any kind not listed, such as 29 or -1, ends here: ref.f with 8f, scope.c.c with
                // 20f and scope.c.f with 32f.
                a_2.b(scope.e, ref.f, 8f, 4)
                a_2.c(scope.d, scope.c.c, 20f, 4)
                a_2.b(scope.g, scope.c.f, 32f, 4)
            }
        }
    }
}
