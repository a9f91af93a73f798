/*
 * A single-argument callback with two behaviours picked by mode. Mode 0 positions five Placeable
 * values through the f1_2 scope it is given. Any other mode builds a j1_2 from the stored range
 * and values and passes it to n_2.u. The fields are untyped and are cast in each branch, so the
 * constructor arguments must suit the chosen mode or a cast fails.
 */
package app.di

import j3.d_2
import l4.Placeable
import l4.f1_2
import lazylist.n_2
import lazylist2.g_2
import app.scanner.codec.h0_2
import app.scanner.codec.j1_2
import app.scanner.codec.q4
import y2.s_2

class GridLayoutAction(
	val item: Int,
	val longContent: Int,
	val mode: Int,
	val firstPlaceable: Any?,
	val secondPlaceable: Any?,
	val items: Any?,
	val thirdPlaceable: Any?,
	val fourthPlaceable: Any?,
) : (Any?) -> Any {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any {
		return when (mode) {
			0 -> {
				val startPlaceable = firstPlaceable as Placeable
				val endPlaceable = secondPlaceable as Placeable

				val process = items as Placeable

				val container = thirdPlaceable as Placeable
				val description = fourthPlaceable as Placeable
				val scope = p1 as f1_2

				f1_2.k(scope, startPlaceable, 0, 0)
				// For example, with item 100, endPlaceable.a 30 and longContent 8, this spot is x
				// 70, y 4.
				scope.j(endPlaceable, item - endPlaceable.a, longContent / 2, 0.0f)
				// This and the next two share the y value startPlaceable.i + longContent and sit
				// at x 0, 2 × longContent and 4 × longContent.
				scope.j(process, 0, startPlaceable.i + longContent, 0.0f)
				scope.j(container, longContent * 2, startPlaceable.i + longContent, 0.0f)
				scope.j(description, longContent * 4, startPlaceable.i + longContent, 0.0f)
			}

			else -> {
				val startPlaceable = firstPlaceable as IntRange
				val endPlaceable = secondPlaceable as s_2
				val process = items as (Any?) -> Any

				val container = thirdPlaceable as q4
				val description = fourthPlaceable as h0_2
				val title = p1 as g_2

				val content = j1_2(startPlaceable, endPlaceable, item, longContent, process, container, description)
				// one item per element of the range
				n_2.u(
					title,
					startPlaceable.count(),
					d_2(content, 674613074, true)
				)
			}
		}

	}
}
