package transfers

import c8.k0_2
import app.route.PopUpToRoute
import lazylist.l_2
import w1.u0_2

// MultiActionLambda cases that nothing in the app starts (the app builds kinds 15 and 16, the
// parking card's draw blocks, which build 17 and 18; kind 5's constructor is called only by the
// lazy-list library cases) and that name classes the first commit lacks under any name
// (app.route.PopUpToRoute, lazylist.l_2, w1.u0_2), moved here unchanged.

// Always selects case 5; both arguments are ignored.
fun MultiActionLambda(index: Int, state: l_2): MultiActionLambda = MultiActionLambda(5)

internal fun MultiActionLambda.case0(p: Any?): Any? {
            run {
                p as k0_2
                val route = PopUpToRoute
                // Passes a new instance with selector 1, which sets flag a to true on its
                // argument.
                p.a(MultiActionLambda(1), route)
                return Unit
            }
}

internal fun MultiActionLambda.case5(p: Any?): Any? {
            run {
                p as u0_2
                return Unit
            }
}
