package app.parking

import r5.a_2
import r5.b_2
import r5.c_2
import r5.o_2
import r5.b
import r5.c
import r5.d
import r5.e
import r5.f
import r5.g
import r5.h
import r5.linkTo

/**
 * type is a val, so one instance always applies the same branch on every invoke.
 */
class ConstraintBlock(val target: c_2, val type: Int) : Function1<b_2, Unit> {
    override fun invoke(p1: b_2) {
        // In every a_2.b and a_2.c call below, a nonzero float is always passed with 4 and 0f with
        // 6.
        when (type) {
            // Branch 2 makes the same calls, except that 4f is 2f there.
            0 -> {
                a_2.a(p1.h, target.g)
            a_2.c(p1.d, target.e, 4f, 4)
            }
            1 -> {
                a_2.b(p1.e, target.f, 24f, 4)
            a_2.c(p1.f, p1.c.e, 0f, 6)
            }
            2 -> {
                a_2.a(p1.h, target.g)
            a_2.c(p1.d, target.e, 2f, 4)
            }
            3 -> {
                a_2.b(p1.e, target.f, 4f, 4)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            4 -> {
                a_2.b(p1.e, target.f, 20f, 4)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            5 -> {
                a_2.b(p1.e, target.f, 8f, 4)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            6 -> {
                a_2.b(p1.e, target.f, 16f, 4)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            a_2.c(p1.f, p1.c.e, 0f, 6)
            }
            7 -> {
                a_2.b(p1.e, target.f, 16f, 4)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            // Same calls as branch 3.
            8 -> {
                a_2.b(p1.e, target.f, 4f, 4)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            9 -> {
                a_2.b(p1.e, target.f, 4f, 4)
            a_2.c(p1.d, target.c, 0f, 6)
            }
            10 -> {
                // Branches 10, 12, 13, 25 and 28 add an o_2 labelled "spread"; only 25 adds it
                // after its other calls.
                p1.b(o_2(null, "spread"))
            a_2.c(p1.d, p1.c.c, 24f, 4)
            a_2.c(p1.f, p1.c.e, 24f, 4)
            a_2.b(p1.e, target.f, 8f, 4)
            }
            11 -> {
                a_2.c(p1.d, p1.c.c, 24f, 4)
            a_2.b(p1.g, target.f, 24f, 4)
            }
            12 -> {
                p1.b(o_2(null, "spread"))
            a_2.b(p1.e, target.f, 20f, 4)
            a_2.c(p1.d, p1.c.c, 24f, 4)
            a_2.c(p1.f, p1.c.e, 24f, 4)
            }
            13 -> {
                p1.b(o_2(null, "spread"))
            a_2.b(p1.e, target.f, 12f, 4)
            a_2.c(p1.d, p1.c.c, 24f, 4)
            a_2.c(p1.f, p1.c.e, 24f, 4)
            }
            // Same calls as branch 27.
            14 -> {
                a_2.a(p1.h, target.g)
            a_2.c(p1.d, target.e, 0f, 6)
            }
            // Branches 15, 17 and 20 are identical and make branch 0's two calls in reverse order.
            15 -> {
                a_2.c(p1.d, target.e, 4f, 4)
            a_2.a(p1.h, target.g)
            }
            // Branch 19 repeats this; b_2.a takes p1 itself rather than one of its members.
            16 -> {
                linkTo(p1, target.f, p1.c.f, 12)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            17 -> {
                a_2.c(p1.d, target.e, 4f, 4)
            a_2.a(p1.h, target.g)
            }
            18 -> {
                a_2.b(p1.e, target.f, 0f, 6)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            19 -> {
                linkTo(p1, target.f, p1.c.f, 12)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            20 -> {
                a_2.c(p1.d, target.e, 4f, 4)
            a_2.a(p1.h, target.g)
            }
            21 -> {
                a_2.b(p1.e, p1.c.d, 0f, 6)
            a_2.c(p1.d, target.e, 20f, 4)
            }
            // Branch 9's calls plus one more on p1.g.
            22 -> {
                a_2.b(p1.e, target.f, 4f, 4)
            a_2.c(p1.d, target.c, 0f, 6)
            a_2.b(p1.g, p1.c.f, 12f, 4)
            }
            23 -> {
                a_2.b(p1.e, p1.c.d, 0f, 6)
            a_2.b(p1.g, p1.c.f, 0f, 6)
            a_2.c(p1.f, target.c, 4f, 4)
            }
            24 -> {
                a_2.a(p1.h, target.g)
            a_2.c(p1.f, p1.c.e, 0f, 6)
            }
            25 -> {
                a_2.b(p1.e, p1.c.d, 0f, 6)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            a_2.c(p1.f, target.c, 8f, 4)
            p1.b(o_2(null, "spread"))
            }
            26 -> {
                a_2.b(p1.e, target.f, 0f, 6)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            }
            27 -> {
                a_2.a(p1.h, target.g)
            a_2.c(p1.d, target.e, 0f, 6)
            }
            28 -> {
                p1.b(o_2(null, "spread"))
            a_2.b(p1.e, p1.c.d, 0f, 6)
            a_2.c(p1.d, p1.c.c, 0f, 6)
            a_2.c(p1.f, target.c, 15f, 4)
            }
            else -> {
                // Any type outside 0–28, negatives included, lands here.
                a_2.b(p1.e, p1.c.d, 0f, 6)
            a_2.c(p1.f, target.c, 12f, 4)
            }
        }
    }
}
