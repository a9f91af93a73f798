/*
 * Draws one tab title, choosing the string by tabIndex and the text style by comparing
 * selectedTab.h() with that tab's own index.
 */
package app.cards2

import androidx.compose.foundation.layout.a_2
import app.dispatch2.*
import app.dispatch2.k1_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import app.common.o4_2
import n3.n_2
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.ui5.i
import app.ui5.j
import app.compose4.s_2
import uz.genesis.asop.R
import androidx.compose.ui.text.TextStyle as p0_2 // the style type (app.text.saver.p0_2 is its copy facade)

/**
 * Content of a history tab: the "trips" label for tab 0 and the "top-ups" label
 * otherwise, styled by whether [selectedTab] points at that tab.
 */
class TabLabelContent(
    private val selectedTab: k1_2,
    private val tabIndex: Int,
) : Function3<s_2, p_2, Int, Unit> {

    override fun invoke(scope: s_2, composer: p_2, changed: Int) {
        // Only tabIndex 0 takes the trips branch; every other value, such as 1, falls to the
        // top-ups branch, which counts as selected when h() returns 1.
        when (tabIndex) {
            0 -> {
                // shouldRender is false only when changed masked with 0x11 is 16, for example
                // changed 16 or 48, while 0 or 17 give true; when S returns false, V() is called
                // instead of drawing.
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as w_2
                if (composerImpl.S(changed and 1, shouldRender)) {
                    val label = o4_2.c(composerImpl, R.string.trips)
                    val modifier = a_2.p(n_2.a, 0.0f, 14f, 1)
                    val style: p0_2
                    // Style i goes to the selected tab and style j to the others, both read from
                    // the same value of g6_2.b: with h() at 0, tab 0 gets i.
                    if (selectedTab.h() == 0) {
                        // Each style branch passes its own constant to b0 and calls p(false) right
                        // after reading the style.
                        composerImpl.b0(-859185915)
                        style = (composerImpl.j(g6_2.b) as f6_2).i
                        composerImpl.p(false)
                    } else {
                        composerImpl.b0(-859094651)
                        style = (composerImpl.j(g6_2.b) as f6_2).j
                        composerImpl.p(false)
                    }
                    // Both tabs draw with the same modifier and the flags 48, 0 and 65532, so only
                    // the string and the style differ between them.
                    e6_2.b(label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65532)
                } else {
                    composerImpl.V()
                }
            }
            else -> {
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as w_2
                if (composerImpl.S(changed and 1, shouldRender)) {
                    val label = o4_2.c(composerImpl, R.string.top_ups)
                    val modifier = a_2.p(n_2.a, 0.0f, 14f, 1)
                    val style: p0_2
                    // For tabIndex 1 with h() at 1 this picks style i, and h() at 0 gives j.
                    if (selectedTab.h() == 1) {
                        composerImpl.b0(780471982)
                        style = (composerImpl.j(g6_2.b) as f6_2).i
                        composerImpl.p(false)
                    } else {
                        composerImpl.b0(780563246)
                        style = (composerImpl.j(g6_2.b) as f6_2).j
                        composerImpl.p(false)
                    }
                    e6_2.b(label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65532)
                } else {
                    composerImpl.V()
                }
            }
        }
    }
}
