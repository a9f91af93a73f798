/*
 * Maps one argument to a result chosen by the kind fixed at construction, so a single class can
 * stand in for many small lambdas. Each call switches on kind and returns Unit, a constant, or a
 * value built from p. The casts on p are not checked against kind, so a caller must pass the type
 * the chosen branch expects or the cast fails.
 */
package viewmodel

import app.auth.ui.AuthUiState
import app.auth.ui.AuthUiState2
import app.common.GridSpans
import app.route.Home
import drawing.Borders
import layout.Modifier
import lazylist2.ItemSpan
import reducer.ReducerAction
import routing.NavigateOptions
import shapes.ShapeDefaults
import theme.AppColors

class ItemMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                (p as NavigateOptions).popUpTo(Home.INSTANCE)
                Unit
            }

            4 -> ItemSpan(GridSpans.span(2))

            5 -> p == null

            6 -> {
                val pair = p as Pair<*, *>
                val first = pair.first as String
                val second = pair.second
                // Joins the pair into query-style text: ("page", 2) gives "page=2", and ("page",
                // null) gives just "page".
                if (second != null) "$first=$second" else first
            }

            7 -> Unit
            8 -> Borders.border(p as Modifier, 1, AppColors.outline, ShapeDefaults.rounded(12))
            9 -> Unit
            10 -> Unit
            11 -> Unit
            13 -> Unit
            15 -> Unit
            16 -> true
            17 -> Unit
            19 -> Unit
            20 -> true
            // Sets the expiry to the current time plus 3 * 60 * 1000 = 180000 ms, which is three
            // minutes after this branch runs.
            25 -> ((p as ReducerAction<*>).state as AuthUiState)
                .copy(smsExpireTime = System.currentTimeMillis() + 3 * 60 * 1000L)

            // A copy() with no arguments returns a new state whose fields equal the old one.
            26 -> ((p as ReducerAction<*>).state as AuthUiState2).copy()

            // Kinds 12, 14, 18, 21 to 24, 27, 28 and the last kind are library code and sit in
            // ItemMapperLibraryCases.kt.
            else -> Unit
        }
    }
}
