/*
 * Renders a tab label as a composable. invoke takes the tab receiver, the composer and a change
 * mask, then passes text and color from the constructor to z6_2.b with every other argument fixed.
 * The tab receiver is never read.
 */
package app.coroutines2

import androidx.compose.foundation.layout.a_2
import app.common.dpToPackedSizeFromLocal
import theme.FontFamilies
import app.dispatch2.*
import app.dispatch2.p_2
import app.dispatch2.w_2
import c5.t_2
import c5.L
import n3.n_2
import app.compose4.s_2
import app.scanner.codec.z6_2

class TabTextContent(private val text: String, private val color:Long) : Function3<s_2, p_2, Int, Unit> {
    override fun invoke(
        tab: s_2,
        composer: p_2,
        changed: Int
    ) {
        val composerImpl = composer as w_2
        // Skips the content when the composer reports that nothing has changed
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val modifier = a_2.o(n_2.a, 16f, 10f)
            z6_2.b(
                text,
                modifier,
                color,
                dpToPackedSizeFromLocal(composerImpl, 16),
                t_2.L,
                FontFamilies.primary,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composerImpl,
                1572912,
                0,
                261928
            )
        } else {
            // Reached only when S returns false.
            composerImpl.V()
        }
    }
}
