/*
 * Draws label as text in one of two variants chosen by kind. Kind 0 casts scope to s1.x0_2 and
 * passes label to x2.z6_2.b with the color u3.t_2.e, the font weight c5.t_2.L and style field i of
 * the x2.l7_2.a local. Kind 1, kind 2 and every other value run an identical body. That body
 * builds a modifier from a_2.r with 0, 8, 0 and 24 and passes label with it to x2.e6_2.b. All
 * arguments arrive as Any? and are cast inside invoke.
 */
package app.parking

// Composable text content shared by several parking items; `kind` selects the variant.
class ParkingContentLambda(
    val label: String,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                // Each branch casts scope, composer and changed to fixed types, so arguments of
                // other types throw ClassCastException before anything is emitted.
                val buttonScope = scope as s1.x0_2
                val changedFlags = changed as Int
                val composerImpl = composer as b3.w_2
                // changedFlags and 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 passes false as the second argument to S, while changed 0 or
                // 17 passes true.
                if (composerImpl.S(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val color = u3.t_2.e
                    val fontWeight = c5.t_2.L
                    // The style is whatever composerImpl.j returns for x2.l7_2.a at this point,
                    // cast to x2.j7_2, with its field i taken.
                    val style = (composerImpl.j(x2.l7_2.a) as x2.j7_2).i
                    x2.z6_2.b(
                        label, null, color, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composerImpl, 1573248, 0, 131002
                    )
                } else {
                    // Reached when composerImpl.S returns false, so x2.z6_2.b is not called in
                    // this pass.
                    composerImpl.V()
                }
            }

            1 -> {
                val itemScope = scope as v1.i_2
                val changedFlags = changed as Int
                val composerImpl = composer as b3.w_2
                if (composerImpl.S(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Kind 1, kind 2 and the else branch repeat this modifier, style and call
                    // verbatim, so an edit to one must be copied to the other two to keep them
                    // alike.
                    val modifier = androidx.compose.foundation.layout.a_2.r(n3.n_2.a, 0.0f, 8.0f, 0.0f, 24.0f, 5)
                    val style = (composerImpl.j(x2.g6_2.b) as x2.f6_2).i
                    x2.e6_2.b(
                        label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composerImpl, 48, 0, 65532
                    )
                } else {
                    composerImpl.V()
                }
            }

            2 -> {
                val itemScope = scope as v1.i_2
                val changedFlags = changed as Int
                val composerImpl = composer as b3.w_2
                if (composerImpl.S(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.a_2.r(n3.n_2.a, 0.0f, 8.0f, 0.0f, 24.0f, 5)
                    val style = (composerImpl.j(x2.g6_2.b) as x2.f6_2).i
                    x2.e6_2.b(
                        label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composerImpl, 48, 0, 65532
                    )
                } else {
                    composerImpl.V()
                }
            }

            else -> {
                val itemScope = scope as v1.i_2
                val changedFlags = changed as Int
                val composerImpl = composer as b3.w_2
                if (composerImpl.S(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.a_2.r(n3.n_2.a, 0.0f, 8.0f, 0.0f, 24.0f, 5)
                    val style = (composerImpl.j(x2.g6_2.b) as x2.f6_2).i
                    x2.e6_2.b(
                        label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composerImpl, 48, 0, 65532
                    )
                } else {
                    composerImpl.V()
                }
            }
        }
        // Returns Unit for every kind, which fits the Any? return type of Function3.
        return Unit
    }
}
